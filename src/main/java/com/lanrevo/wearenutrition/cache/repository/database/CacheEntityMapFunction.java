/*
 * Wraps CacheMapper.mapFrom(CacheEntity) as a Kotlin one-argument function bound to a given
 * mapper, which saveCache uses through CacheMapFunction. The untyped invoke casts its argument to
 * CacheEntity, so anything else fails with ClassCastException. The typed invoke rejects null and
 * calls mapFrom on the stored receiver.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.cache.repository.CacheMapper;
import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;
import com.lanrevo.wearenutrition.cache.model.Cache;

/** Function reference to CacheMapper::mapFrom for database entities. */
final class CacheEntityMapFunction extends FunctionReferenceImpl implements Function1 
{
  // raw FunctionN: this bridge hands on to the typed invoke
  @Override public Object invoke(Object p1) { return invoke((CacheEntity) p1); }

  public final Cache invoke(CacheEntity p1)
  {
    Intrinsics.checkNotNullParameter(p1, "p1");
    return ((CacheMapper)this.receiver).mapFrom(p1);
  }
  
  CacheEntityMapFunction(CacheMapper mapper)
  {
    super(1, mapper, CacheMapper.class, "mapFrom",
        "mapFrom(Lcom/lanrevo/wearenutrition/cache/data/datasource/database/model/CacheEntity;)Lcom/lanrevo/wearenutrition/cache/domain/model/Cache;",
        0);
  }
}
