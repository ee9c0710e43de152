/*
 * Exposes the vademecum cache as Rx streams over one RealmDatabase: read all, search products by
 * title, save and clear. Each stream is made with a create factory, so no Realm work runs until it
 * is subscribed, and each new subscription repeats that work. Reads convert Realm objects to
 * domain types through VademecumMapper, wrapped for Rx map. saveAll then reads the whole store
 * again after its write.
 */
package com.lanrevo.wearenutrition.data.realm;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.cache.VademecumRealm;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmStore {

    private final RealmDatabase realm;

    public RealmStore(final RealmDatabase realmInstance) {
        Intrinsics.checkNotNullParameter((Object) realmInstance, "realmInstance");
        realm = realmInstance;
    }

    public final Maybe<List<Vademecum>> queryAll() {
        RealmDatabase database = realm;
        // The Maybe completes empty when nothing is stored, so the mapping below runs only on a
        // non-empty list.
        Maybe maybe = Maybe.create((MaybeOnSubscribe) new QueryAllSource<>(database));
        Intrinsics.checkNotNullExpressionValue((Object) maybe, "Maybe.create<List<T>> { \u2026        }\n        }\n    }");
        Function1 mapper = (Function1) new MapFromDBFunction(VademecumMapper.INSTANCE);
        Maybe mapped = maybe.map((Function) new FunctionAdapter(mapper));
        Intrinsics.checkNotNullExpressionValue((Object) mapped, "realmInstance.queryAll<V\u2026demecumMapper::mapFromDB)");
        return mapped;
    }

    public final Single<List<VademecumProduct>> queryVademecumByTitle(String query) {
        Intrinsics.checkNotNullParameter((Object) query, "query");
        // The title search emits a list even when nothing matches, so a query with no match maps
        // to an empty product list rather than ending without a value.
        Single products = VademecumQueries.queryVademecumProductEntityByTitle(realm, query);
        Function1 mapper = (Function1) new MapProductsFromDBFunction(VademecumMapper.INSTANCE);
        Single mapped = products.map((Function) new FunctionAdapter(mapper));
        Intrinsics.checkNotNullExpressionValue((Object) mapped, "realmInstance.queryVadem\u2026apper::mapProductsFromDB)");
        return mapped;
    }

    public final Single<List<Vademecum>> saveAll(List<Vademecum> entity) {
        Intrinsics.checkNotNullParameter((Object) entity, "entity");
        RealmDatabase database = realm;
        // The domain objects are converted to Realm objects now, when saveAll is called, and are
        // written only on subscription.
        List list = VademecumMapper.INSTANCE.mapToDBList(entity);
        Completable completable = Completable.create((CompletableOnSubscribe) new SaveAllEmitter(database, list));
        Intrinsics.checkNotNullExpressionValue((Object) completable, "Completable.create { emi\u2026nError(e)\n        }\n    }");
        // queryAll is subscribed only after the write completes. If the store still holds nothing,
        // for example after saving an empty list into an empty store, toSingle fails with
        // NoSuchElementException.
        return completable.andThen((MaybeSource) queryAll()).toSingle();
    }

    public final Completable deleteAll() {
        RealmDatabase database = realm;
        Completable completable = Completable.create((CompletableOnSubscribe) new DeleteAllEmitter(database, VademecumRealm.class));
        Intrinsics.checkNotNullExpressionValue((Object) completable, "Completable.create { emi\u2026nError(e)\n        }\n    }");
        return completable;
    }
}
