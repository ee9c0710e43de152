package com.lanrevo.wearenutrition.vademecumv2.home.domain.repository;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;

import io.c.x;

public interface VademecumV2HomeRepository {

  /**
   * Yields one value that holds the whole home navigation tree and its lists.
   */
  x<VademecumV2HomeItem> getVademecumHome();

}
