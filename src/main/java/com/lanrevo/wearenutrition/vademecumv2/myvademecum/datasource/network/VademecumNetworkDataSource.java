/*
 * Builds the request objects for the three service calls and passes each returned Single through
 * checkNetworkErrors before handing it to the repository. It holds only the service given at
 * construction and keeps no state between calls.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.api.VademecumMyVademecumService;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumAddRemRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumEditRequest;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumListResponse;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

import io.reactivex.Single;

import java.util.List;

import library.network.rx.NetworkErrorsKt;

public final class VademecumNetworkDataSource {
    private final VademecumMyVademecumService service;

    public VademecumNetworkDataSource(VademecumMyVademecumService vademecumV2MyVademecumService) {
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumService, "vademecumV2MyVademecumService");
        service = vademecumV2MyVademecumService;
    }

    public final Single<VademecumMyVademecumListResponse> fetchItems() {
        // Sends a fixed string body, so the caller supplies no input for this call.
        return NetworkErrorsKt.checkNetworkErrors(service.fetchItems(""));
    }

    public final Single<VademecumMyVademecumMessageResponse> editItems(List<Integer> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The caller's list goes into the request as given, with order and duplicates kept; an
        // empty list is sent as an empty items array.
        return NetworkErrorsKt.checkNetworkErrors(service.editItems(new VademecumMyVademecumEditRequest(request)));
    }

    public final Single<VademecumMyVademecumMessageResponse> addRemoveItem(int id) {
        // Any int, including zero or a negative value, is sent as is; no range check happens here.
        return NetworkErrorsKt.checkNetworkErrors(service.addRemove(new VademecumMyVademecumAddRemRequest(id)));
    }
}
