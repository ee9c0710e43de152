/*
 * Fetches the catalogue's home navigation data from the remote service as an RxJava Single. It
 * only delegates to VademecumV2HomeService and holds no other state.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.HomeResponse;

import io.reactivex.Single;

public final class VademecumV2HomeNetworkDataSource {

    private final VademecumV2HomeService homeService;

    public VademecumV2HomeNetworkDataSource(VademecumV2HomeService vademecumV2HomeService) {
        // A null service fails here, at construction, rather than on the first getHome call.
        Intrinsics.checkNotNullParameter(vademecumV2HomeService, "vademecumV2HomeService");
        homeService = vademecumV2HomeService;
    }

    /**
     * Nothing is cached here; every call goes back to homeService.fetchHomeNav() and returns its
     * result unchanged.
     */
    public final Single<HomeResponse> getHome() {
        return homeService.fetchHomeNav();
    }

}
