package com.lanrevo.wearenutrition.cache.repository;

import c.f.b.k;
import c.f.a.b_2;

import io.c.e.g;
import io.c.x;

import com.lanrevo.wearenutrition.cache.network.api.CacheApi;
import com.lanrevo.wearenutrition.cache.model.Cache;
import library.network.rx.NetworkErrorsKt;

public final class CacheNetworkRepository 
{
  private final CacheApi cacheNetworkService;
  
  /**
   * Fetches with an empty argument, converts each response with CacheMapper.mapFrom, then passes
   * the result through checkNetworkErrors before returning it.
   */
  public final x<Cache> getCache()
  {
    x<Cache> cacheSingle = this.cacheNetworkService.fetchUpdates("").c((g)(new ResponseMapFunction((b_2)(new MapFromFunction(CacheMapper.INSTANCE)))));
    k.b(cacheSingle, "cacheNetworkService.getU\u2026map(CacheMapper::mapFrom)");
    return NetworkErrorsKt.checkNetworkErrors(cacheSingle);
  }
  
  public CacheNetworkRepository(CacheApi cacheNetworkService) 
  {
    k.d(cacheNetworkService, "cacheNetworkService");
    
    this.cacheNetworkService = cacheNetworkService;
  }
}
