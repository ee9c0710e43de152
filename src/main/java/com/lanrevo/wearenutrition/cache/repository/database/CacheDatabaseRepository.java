/*
 * Reads and writes the single set of cache timestamps kept in the Realm database. getCache wraps a
 * query in a Maybe, fills in a default entity when nothing is stored and maps the entity to a
 * Cache. saveCache maps a Cache to an entity, inserts it in a transaction and maps the emitted
 * entity back. Both paths go through CacheMapper, so the Cache returned by saveCache is rebuilt
 * from the entity rather than being the object passed in.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.realm.RealmModel;

import com.lanrevo.core.data.database.realm.RealmDatabase;
import com.lanrevo.wearenutrition.cache.repository.CacheMapper;
import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;
import com.lanrevo.wearenutrition.cache.model.Cache;
import library.core.common.extensions.RxSchedulersKt;

/**
 * Realm database data source for the cache timestamps.
 *
 * @property realmInstance instance of our realm database.
 */
public final class CacheDatabaseRepository {

  private final RealmDatabase realmInstance;
  public CacheDatabaseRepository(RealmDatabase realmInstance) {
    Intrinsics.checkNotNullParameter(realmInstance, "realmInstance");
    this.realmInstance = realmInstance;
  }
  public final Single<Cache> getCache() {
    // EmitterSource emits a detached copy of the first stored entity or completes empty. Without
    // defaultIfEmpty, toSingle would fail with NoSuchElementException on an empty database instead
    // of yielding a Cache.
    Maybe maybe = Maybe.create((MaybeOnSubscribe) new EmitterSource(this.realmInstance));
    Intrinsics.checkNotNullExpressionValue(maybe, "Maybe.create<T> { emitte\u2026omplete()\n        }\n    }");
    // mask 127: an entity with every field at its default, used when nothing is stored
    Single single = maybe.defaultIfEmpty(new CacheEntity(0, null, null, null, null, null, null, 127, null))
        .map((Function) EntityMapFunction.INSTANCE).toSingle();
    Intrinsics.checkNotNullExpressionValue(single, "realmInstance.queryFirst\u2026}\n            .toSingle()");
    return single;
  }
  public final Single<Cache> saveCache(Cache cache) {
    Intrinsics.checkNotNullParameter(cache, "cache");
    RealmDatabase database = this.realmInstance;
    // The entity is built once here. InsertSingle writes it and emits that same object, which the
    // two wrapper functions below then map back to a Cache.
    Object single = Single.create((SingleOnSubscribe) (new InsertSingle(database, (RealmModel) CacheMapper.INSTANCE.mapTo(cache))));
    Intrinsics.checkNotNullExpressionValue(single, "Single.create<T> { emitt\u2026nError(e)\n        }\n    }");
    Function1 mapFunction = (Function1) new CacheEntityMapFunction(CacheMapper.INSTANCE);
    single = ((Single) single).map((Function) new CacheMapFunction(mapFunction));
    Intrinsics.checkNotNullExpressionValue(single, "realmInstance.insertAndR\u2026map(CacheMapper::mapFrom)");
    return RxSchedulersKt.subscribeOnIO((Single) single);
  }

}
