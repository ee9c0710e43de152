/*
 * Contract through which the filter use case gets a VademecumV2FilterItem for a request, delivered
 * as a single RxJava value or error.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;

import io.reactivex.Single;

public interface VademecumV2FilterRepository {
    Single<VademecumV2FilterItem> fetch(VademecumV2FilterRequest vademecumV2FilterRequest);
}
