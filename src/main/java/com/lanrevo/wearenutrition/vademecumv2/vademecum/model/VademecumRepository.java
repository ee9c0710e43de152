/*
 * Contract for loading every vademecum parameter list in one asynchronous result.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.model;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;

import io.reactivex.Single;

public interface VademecumRepository {
    Single<VademecumV2ParamsListItem> fetchParams();
}
