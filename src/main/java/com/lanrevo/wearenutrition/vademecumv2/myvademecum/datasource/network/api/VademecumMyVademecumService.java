package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumAddRemRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumEditRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumListResponse;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

import e.c.o;

import io.c.x;

/**
 * All three endpoints sit under api/v1/vademecum/my. The two write calls share one reply type, so
 * one mapper overload covers both.
 */
public interface VademecumMyVademecumService {
    @o(a = "api/v1/vademecum/my/get")
    x<VademecumMyVademecumListResponse> fetchItems(@e.c.a_2 String request);

    /**
     * The list travels wrapped as {"items": [...]}, not as a bare array.
     */
    @o(a = "api/v1/vademecum/my/edit")
    x<VademecumMyVademecumMessageResponse> editItems(@e.c.a_2 VademecumMyVademecumEditRequest request);

    @o(a = "api/v1/vademecum/my/addrem")
    x<VademecumMyVademecumMessageResponse> addRemove(@e.c.a_2 VademecumMyVademecumAddRemRequest request);
}
