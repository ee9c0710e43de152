/*
 * Domain contract for loading the home payload as a single-emission Single of VademecumV2HomeItem.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.repository;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;

import io.reactivex.Single;

public interface VademecumV2HomeRepository {

  Single<VademecumV2HomeItem> getVademecumHome();

}
