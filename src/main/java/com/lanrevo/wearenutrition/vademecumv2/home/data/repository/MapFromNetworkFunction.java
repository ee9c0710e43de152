package com.lanrevo.wearenutrition.vademecumv2.home.data.repository;

import c.f.b.j;
import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.home.mapper.HomeMapper;
import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.model.VademecumV2HomeResponse;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;

// Function reference to HomeMapper::mapFromNetwork.
final class MapFromNetworkFunction extends j implements c.f.a.b_2<VademecumV2HomeResponse, VademecumV2HomeItem> {

  /**
   * Binds the reference to the given HomeMapper. The descriptor string names mapFromNetwork with
   * its response parameter and home item return type, and must change along with that signature.
   */
  MapFromNetworkFunction(HomeMapper receiver) {
    super(1, receiver, HomeMapper.class, "mapFromNetwork",
        "mapFromNetwork(Lcom/lanrevo/wearenutrition/vademecumv2/home/data/datasource/network/model/VademecumV2HomeResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/home/domain/model/VademecumV2HomeItem;",
        0);
  }

  @Override
  public final VademecumV2HomeItem a(VademecumV2HomeResponse p1) {
    k.d(p1, "p1");
    return ((HomeMapper)this.b).mapFromNetwork(p1);
  }
}
