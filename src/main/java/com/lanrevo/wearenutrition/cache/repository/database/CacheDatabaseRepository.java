package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.b.k;
import c.f.a.b_2;

import io.c.aa;
import io.c.e.g;
import io.c.m;
import io.c.p;
import io.c.x;
import io.realm.ab;

import com.lanrevo.base.data.database.realm.RealmDatabase;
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
    k.d(realmInstance, "realmInstance");
    this.realmInstance = realmInstance;
  }
  /**
   * Reads the stored entity. When nothing is stored, the default entity below is mapped instead,
   * so callers get a Cache rather than an empty result.
   */
  public final x<Cache> getCache() {
    m maybe = m.a((p) new EmitterSource(this.realmInstance));
    k.b(maybe, "Maybe.create<T> { emitte\u2026omplete()\n        }\n    }");
    // mask 127: an entity with every field at its default, used when nothing is stored
    x single = maybe.b(new CacheEntity(0, null, null, null, null, null, null, 127, null))
        .d((g) EntityMapFunction.INSTANCE).d();
    k.b(single, "realmInstance.queryFirst\u2026}\n            .toSingle()");
    return single;
  }
  /**
   * Inserts the mapped entity in a transaction and emits a Cache mapped back from the inserted
   * entity. Only this path is moved to the IO scheduler by subscribeOnIO.
   */
  public final x<Cache> saveCache(Cache cache) {
    k.d(cache, "cache");
    RealmDatabase database = this.realmInstance;
    Object single = x.a((aa) (new InsertSingle(database, (ab) CacheMapper.INSTANCE.mapTo(cache))));
    k.b(single, "Single.create<T> { emitt\u2026nError(e)\n        }\n    }");
    b_2 mapFunction = (b_2) new CacheEntityMapFunction(CacheMapper.INSTANCE);
    single = ((x) single).c((g) new CacheMapFunction(mapFunction));
    k.b(single, "realmInstance.insertAndR\u2026map(CacheMapper::mapFrom)");
    return RxSchedulersKt.subscribeOnIO((x) single);
  }

}
