/*
 * Wraps CacheMapper.mapFrom(CacheResponse) as a Kotlin one-argument function bound to a given
 * mapper, so ResponseMapFunction can call it as an Rx map step. The untyped invoke casts its
 * argument to CacheResponse. The typed invoke rejects null and calls mapFrom on the receiver
 * stored by the FunctionReferenceImpl constructor.
 */
package com.lanrevo.wearenutrition.cache.repository;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.lanrevo.wearenutrition.cache.network.response.CacheResponse;
import com.lanrevo.wearenutrition.cache.model.Cache;

/** Function reference to CacheMapper::mapFrom for network responses. */
final class MapFromFunction extends FunctionReferenceImpl implements Function1 
{
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((CacheResponse) p1); }

  public final Cache invoke(CacheResponse p1) 
  {
    Intrinsics.checkNotNullParameter(p1, "p1");
    return ((CacheMapper)this.receiver).mapFrom(p1);
  }
  
  MapFromFunction(CacheMapper mapper) 
  {
    super(1, mapper, CacheMapper.class, "mapFrom",
        "mapFrom(Lcom/lanrevo/wearenutrition/cache/data/datasource/network/model/CacheResponse;)Lcom/lanrevo/wearenutrition/cache/domain/model/Cache;",
        0);
  }
}
