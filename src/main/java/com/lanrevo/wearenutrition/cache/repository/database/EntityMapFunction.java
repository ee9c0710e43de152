/*
 * Rx mapping step that turns a CacheEntity into a Cache through CacheMapper; it holds no state,
 * and getCache uses it through one static instance. The untyped apply casts its input to
 * CacheEntity, and the typed apply rejects null before delegating.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import com.lanrevo.wearenutrition.cache.repository.CacheMapper;
import com.lanrevo.wearenutrition.cache.data.datasource.database.model.CacheEntity;
import com.lanrevo.wearenutrition.cache.model.Cache;

final class EntityMapFunction<T, R> implements Function
{
  public static final EntityMapFunction INSTANCE;
  
  @Override
  public final Object apply(Object value)
  {
    return this.apply((CacheEntity)value);
  }

  public final Cache apply(CacheEntity it)
  {
    Intrinsics.checkNotNullParameter(it, "it");
    return CacheMapper.INSTANCE.mapFrom(it);
  }
  
  static 
  {
     EntityMapFunction instance = new EntityMapFunction();
     INSTANCE = instance;
  }
  
  EntityMapFunction() {}
}
