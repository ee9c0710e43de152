/*
 * Sends a filter request through the injected service and returns the response as a Single; the
 * repository calls fetchFilter and maps the result.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service.VademecumV2FilterService;

import io.reactivex.Single;

public final class VademecumV2FilterNetworkDataSource {

    private final VademecumV2FilterService service;

    public VademecumV2FilterNetworkDataSource(VademecumV2FilterService vademecumV2FilterService) {
        Intrinsics.checkNotNullParameter(vademecumV2FilterService, "vademecumV2FilterService");
        this.service = vademecumV2FilterService;
    }

    public final Single<VademecumV2FilterResponse> fetchFilter(VademecumV2FilterRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A fresh request is built from the caller's keyword and type and the same facets object,
        // so later setKeyword or setType calls on the caller's request do not alter this one.
        return service.search(new VademecumV2FilterRequest(request.getKeyword(), request.getType(), request.getFacets()));
    }


}
