/*
 * Thin use case that checks a filter request for null and forwards it unchanged to the injected
 * repository. It returns the repository's Single as is, adding no threading, mapping or error
 * handling. The view model wraps that Single with schedulers and subscribes to it.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

import io.reactivex.Single;

public final class GetVademecumsV2FilterUseCase {
    private final VademecumV2FilterRepository vademecumV2FilterRepository;

    public GetVademecumsV2FilterUseCase(VademecumV2FilterRepository vademecumV2FilterRepository) {
        Intrinsics.checkParameterIsNotNull(vademecumV2FilterRepository, "vademecumV2FilterRepository");
        this.vademecumV2FilterRepository = vademecumV2FilterRepository;
    }

    public final Single<VademecumV2FilterItem> execute(VademecumV2FilterRequest vademecumV2FilterRequest) {
        // The null check runs at call time, before any subscription, so a null request throws
        // synchronously instead of arriving as an error inside the Single.
        Intrinsics.checkParameterIsNotNull(vademecumV2FilterRequest, "request");
        return this.vademecumV2FilterRepository.fetch(vademecumV2FilterRequest);
    }
}
