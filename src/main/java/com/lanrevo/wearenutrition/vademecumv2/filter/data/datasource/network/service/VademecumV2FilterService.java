package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.service;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;

import e.c.a_2;
import e.c.o;

import io.c.x;

public interface VademecumV2FilterService {

    /**
     * The endpoint path is relative. The request object is the only argument and carries keyword,
     * type and facets.
     */
    @o(a = "api/v1/search/vademecum")
    x<VademecumV2FilterResponse> search(@a_2 VademecumV2FilterRequest request);

}
