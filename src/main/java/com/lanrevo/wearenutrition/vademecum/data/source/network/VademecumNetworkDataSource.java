/*
 * Wraps VademecumService for loading categories: the service's single response is turned into a
 * list of Vademecum by VademecumMapper. The request runs only when the returned Single is
 * subscribed. A null service is rejected at construction.
 */
package com.lanrevo.wearenutrition.vademecum.data.source.network;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.network.VademecumService;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;

import io.reactivex.Single;

import java.util.List;

import library.network.rx.NetworkErrorsKt;

public final class VademecumNetworkDataSource {

    private final VademecumService service;


    public VademecumNetworkDataSource(VademecumService vademecumService) {
        Intrinsics.checkNotNullParameter(vademecumService, "vademecumService");
        this.service = vademecumService;
    }

    /**
     * Calls search with "", maps the result with VademecumMapper.mapToCacheList, and returns
     * it wrapped by checkNetworkErrors.
     */
    public final Single<List<Vademecum>> loadCategories() {
        // mapToCacheList runs only on success; a failed call skips it and goes on to
        // checkNetworkErrors.
        Single mapped = this.service.search("").map(VademecumMapper.INSTANCE::mapToCacheList);
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumService.getVade…umMapper::mapToCacheList)");
        return NetworkErrorsKt.checkNetworkErrors(mapped);
    }
}
