/*
 * Exposes a one-shot fetch of the vademecum parameter lists by returning
 * VademecumRepository.fetchParams unchanged. No threading is chosen here: VademecumV2ViewModel
 * applies the schedulers when it subscribes.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.VademecumRepository;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;

import io.reactivex.Single;

public final class GetVademecumV2UseCase {
    private final VademecumRepository vademecumV2Repository;

    public GetVademecumV2UseCase(VademecumRepository vademecumV2Repository) {
        Intrinsics.checkNotNullParameter(vademecumV2Repository, "vademecumV2Repository");
        this.vademecumV2Repository = vademecumV2Repository;
    }

    public final Single<VademecumV2ParamsListItem> execute() {
        return this.vademecumV2Repository.fetchParams();
    }
}
