package com.lanrevo.wearenutrition.vademecum.repository;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecum.data.source.VademecumMapper;
import com.lanrevo.wearenutrition.vademecum.network.VademecumService;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;

import io.c.x;

import java.util.List;

import library.network.rx.NetworkErrorsKt;

public final class VademecumRepository {

    private final VademecumService service;


    public VademecumRepository(VademecumService vademecumService) {
        Intrinsics.d(vademecumService, "vademecumService");
        this.service = vademecumService;
    }

    /**
     * Calls search with "", hands the result to c with VademecumMapper.mapFromNetwork, and returns
     * it wrapped by checkNetworkErrors.
     */
    public final x<List<Vademecum>> loadCategories() {
        x mapped = this.service.search("").c(VademecumMapper.INSTANCE::mapFromNetwork);
        Intrinsics.b(mapped, "vademecumService.getVade…umMapper::mapFromNetwork)");
        return NetworkErrorsKt.checkNetworkErrors(mapped);
    }
}
