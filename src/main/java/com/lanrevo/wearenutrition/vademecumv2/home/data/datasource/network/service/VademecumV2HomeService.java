package com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.service;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.model.VademecumV2HomeResponse;

import e.c.o;

import io.c.x;

/**
 * Each call to fetchHomeNav yields one home navigation response from api/v1/vademecum/home_nav.
 */
public interface VademecumV2HomeService {

  @o(a = "api/v1/vademecum/home_nav")
  public x<VademecumV2HomeResponse> fetchHomeNav();

}
