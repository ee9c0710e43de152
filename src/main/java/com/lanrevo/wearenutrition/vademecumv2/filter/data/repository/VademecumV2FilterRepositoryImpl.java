/*
 * Implements the filter repository by chaining the network data source and the mapper. fetch asks
 * the data source for a response Single, passes it through subscribeOnIO, and maps each response
 * into a domain item. Nothing is sent until the returned Single is subscribed, and upstream errors
 * pass through map untouched to the subscriber.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.VademecumV2FilterMapper;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;

public final class VademecumV2FilterRepositoryImpl implements VademecumV2FilterRepository {

    private VademecumV2FilterNetworkDataSource networkDataSource;


    public VademecumV2FilterRepositoryImpl(VademecumV2FilterNetworkDataSource vademecumV2FilterNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2FilterNetworkDataSource, "vademecumV2FilterNetworkDataSource");
        this.networkDataSource = vademecumV2FilterNetworkDataSource;
    }

    @Override
    public Single<VademecumV2FilterItem> fetch(VademecumV2FilterRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lambda is wrapped in FunctionAdapter because map takes an RxJava Function, not a
        // Kotlin Function1; if the mapper throws, the Single ends with that error.
        Single mapped = RxSchedulersKt.subscribeOnIO(networkDataSource.fetchFilter(request))
                .map((Function) new FunctionAdapter((Function1<VademecumV2FilterResponse, VademecumV2FilterItem>) vademecumV2FilterResponse -> VademecumV2FilterMapper.INSTANCE.mapFromNetwork(vademecumV2FilterResponse)));
        // Throws if the chained Single is null, before it is returned.
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumV2FilterNetwork\u2026erMapper::mapFromNetwork)");
        return mapped;
    }
}
