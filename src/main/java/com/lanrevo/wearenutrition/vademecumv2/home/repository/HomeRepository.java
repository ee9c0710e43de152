package com.lanrevo.wearenutrition.vademecumv2.home.repository;

import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service.VademecumV2HomeService;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.HomeResponse;

import io.c.x;

public final class HomeRepository {

    private final VademecumV2HomeService homeService;

    public HomeRepository(VademecumV2HomeService vademecumV2HomeService) {
        k.d(vademecumV2HomeService, "vademecumV2HomeService");
        homeService = vademecumV2HomeService;
    }

    /**
     * Nothing is cached here; every call goes back to homeService.fetchHomeNav() and returns its
     * result unchanged.
     */
    public final x<HomeResponse> getHome() {
        return homeService.fetchHomeNav();
    }

}
