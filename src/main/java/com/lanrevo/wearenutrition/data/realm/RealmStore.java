package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.cache.VademecumRealm;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import io.c.b_2;
import io.c.e.g;
import io.c.e_2;
import io.c.m;
import io.c.p;
import io.c.q;
import io.c.x;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads, writes and clears the cached vademecum, converting through VademecumMapper.
 */
public final class RealmStore {

    private final RealmDatabase realm;

    public RealmStore(final RealmDatabase realmInstance) {
        Intrinsics.d((Object) realmInstance, "realmInstance");
        realm = realmInstance;
    }

    /**
     * Rows come from QueryAllSource and are turned into domain objects by mapFromDB. With no
     * stored rows, QueryAllSource takes its empty path instead of emitting a list.
     */
    public final m<List<Vademecum>> queryAll() {
        RealmDatabase database = realm;
        m maybe = m.a((p) new QueryAllSource<>(database));
        Intrinsics.b((Object) maybe, "Maybe.create<List<T>> { \u2026        }\n        }\n    }");
        Function1 mapper = (Function1) new MapFromDBFunction(VademecumMapper.INSTANCE);
        m mapped = maybe.d((g) new FunctionAdapter(mapper));
        Intrinsics.b((Object) mapped, "realmInstance.queryAll<V\u2026demecumMapper::mapFromDB)");
        return mapped;
    }

    /**
     * Products are matched by title through VademecumQueries and converted with mapProductsFromDB.
     */
    public final x<List<VademecumProduct>> queryVademecumByTitle(String query) {
        Intrinsics.d((Object) query, "query");
        x products = VademecumQueries.queryVademecumProductEntityByTitle(realm, query);
        Function1 mapper = (Function1) new MapProductsFromDBFunction(VademecumMapper.INSTANCE);
        x mapped = products.c((g) new FunctionAdapter(mapper));
        Intrinsics.b((Object) mapped, "realmInstance.queryVadem\u2026apper::mapProductsFromDB)");
        return mapped;
    }

    /**
     * mapToDBList runs when saveAll is called, not when the result is used, so a mapping exception
     * is thrown from here. The result is chained to queryAll(), so it is built from every stored
     * Vademecum, not only from entity.
     */
    public final x<List<Vademecum>> saveAll(List<Vademecum> entity) {
        Intrinsics.d((Object) entity, "entity");
        RealmDatabase database = realm;
        List list = VademecumMapper.INSTANCE.mapToDBList(entity);
        b_2 completable = b_2.a((e_2) new SaveAllEmitter(database, list));
        Intrinsics.b((Object) completable, "Completable.create { emi\u2026nError(e)\n        }\n    }");
        return completable.a((q) queryAll()).d();
    }

    /**
     * Only VademecumRealm.class is handed to DeleteAllEmitter.
     */
    public final b_2 deleteAll() {
        RealmDatabase database = realm;
        b_2 completable = b_2.a((e_2) new DeleteAllEmitter(database, VademecumRealm.class));
        Intrinsics.b((Object) completable, "Completable.create { emi\u2026nError(e)\n        }\n    }");
        return completable;
    }
}
