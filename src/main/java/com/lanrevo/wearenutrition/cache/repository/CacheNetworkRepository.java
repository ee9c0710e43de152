/*
 * Fetches cache timestamps from the network API and turns the response into a domain Cache. The
 * Single from fetchUpdates is mapped through ResponseMapFunction, which wraps MapFromFunction and
 * so CacheMapper.mapFrom(CacheResponse). The result then passes through checkNetworkErrors before
 * it reaches the caller.
 */
package com.lanrevo.wearenutrition.cache.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import com.lanrevo.wearenutrition.cache.network.api.CacheApi;
import com.lanrevo.wearenutrition.cache.model.Cache;
import library.network.rx.NetworkErrorsKt;

public final class CacheNetworkRepository 
{
  private final CacheApi cacheNetworkService;
  
  public final Single<Cache> getCache()
  {
    Single<Cache> cacheSingle = this.cacheNetworkService.fetchUpdates("").map((Function)(new ResponseMapFunction((Function1)(new MapFromFunction(CacheMapper.INSTANCE)))));
    Intrinsics.checkNotNullExpressionValue(cacheSingle, "cacheNetworkService.getU\u2026map(CacheMapper::mapFrom)");
    return NetworkErrorsKt.checkNetworkErrors(cacheSingle);
  }
  
  public CacheNetworkRepository(CacheApi cacheNetworkService) 
  {
    Intrinsics.checkNotNullParameter(cacheNetworkService, "cacheNetworkService");
    
    this.cacheNetworkService = cacheNetworkService;
  }
}
