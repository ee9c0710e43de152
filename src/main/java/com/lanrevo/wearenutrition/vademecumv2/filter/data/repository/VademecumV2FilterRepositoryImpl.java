package com.lanrevo.wearenutrition.vademecumv2.filter.data.repository;

import c.f.a.b_2;
import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.VademecumV2FilterMapper;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

import io.c.e.g;
import io.c.x;

import library.core.common.extensions.RxSchedulersKt;

/**
 * Repository that fetches filter data over the network and returns it as domain items. It holds no
 * cache, so every call goes back to the data source.
 */
public final class VademecumV2FilterRepositoryImpl implements VademecumV2FilterRepository {

    private VademecumV2FilterNetworkDataSource networkDataSource;


    public VademecumV2FilterRepositoryImpl(VademecumV2FilterNetworkDataSource vademecumV2FilterNetworkDataSource) {
        k.d(vademecumV2FilterNetworkDataSource, "vademecumV2FilterNetworkDataSource");
        this.networkDataSource = vademecumV2FilterNetworkDataSource;
    }

    /**
     * Builds the network call, wraps it in subscribeOnIO, then maps each response to a
     * VademecumV2FilterItem. The mapping runs after the subscribeOnIO wrapping, on whatever the
     * wrapped call emits.
     */
    @Override
    public x<VademecumV2FilterItem> fetch(VademecumV2FilterRequest request) {
        k.d(request, "request");
        // Raw type: the element type is only restored by the generic return type, so a mapper
        // returning another type would still compile here.
        x mapped = RxSchedulersKt.subscribeOnIO(networkDataSource.fetchFilter(request))
                .c((g) new FunctionAdapter((b_2<VademecumV2FilterResponse, VademecumV2FilterItem>) vademecumV2FilterResponse -> VademecumV2FilterMapper.INSTANCE.mapFromNetwork(vademecumV2FilterResponse)));
        k.b(mapped, "vademecumV2FilterNetwork\u2026erMapper::mapFromNetwork)");
        return mapped;
    }
}
