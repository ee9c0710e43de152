/*
 * Turns each data-source call into a Single of domain objects. The call's Single is first passed
 * through subscribeOnIO, then mapped with a function reference to the shared VademecumMapper,
 * wrapped in VademecumRxFunctionAdapter. The only state is the data source given at construction;
 * each call builds a fresh function object and adapter. As RxJava Singles, these chains run only
 * when subscribed, and an exception thrown while mapping arrives as an error signal.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.mapper.VademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.reactivex.Single;

import java.util.List;

import library.core.common.extensions.RxSchedulersKt;

public final class VademecumMyVademecumRepository implements VademecumRepository {
    private final VademecumNetworkDataSource networkDataSource;

    public VademecumMyVademecumRepository(VademecumNetworkDataSource vademecumV2MyVademecumNetworkDataSource) {
        // Fails fast on a null data source, so later calls can use it without checks.
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumNetworkDataSource, "vademecumV2MyVademecumNetworkDataSource");
        networkDataSource = vademecumV2MyVademecumNetworkDataSource;
    }

    @Override
    public Single<ItemIdList> loadItemIds() {
        Single subscribed = RxSchedulersKt.subscribeOnIO(networkDataSource.fetchItems());
        Function1 mapper = new VademecumListMapper(VademecumMapper.instance);
        Single mapped = subscribed.map(new VademecumRxFunctionAdapter(mapper));
        // Asserts the built chain is non-null before returning it as the declared non-null Single.
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumV2MyVademecumNe…umMapper::mapFromNetwork)");
        return mapped;
    }

    @Override
    public Single<MessageItem> loadMessages(List<Integer> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The id list goes straight to the data source unchanged, so for [4, 9] the edit request
        // carries items [4, 9] in that order.
        Single subscribed = RxSchedulersKt.subscribeOnIO(networkDataSource.editItems(request));
        Function1 mapper = new VademecumMessageMapperByItems(VademecumMapper.instance);
        Single mapped = subscribed.map(new VademecumRxFunctionAdapter(mapper));
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumV2MyVademecumNe…umMapper::mapFromNetwork)");
        return mapped;
    }

    @Override
    public Single<MessageItem> loadMessage(int id) {
        Single subscribed = RxSchedulersKt.subscribeOnIO(networkDataSource.addRemoveItem(id));
        Function1 mapper = new VademecumMessageMapperById(VademecumMapper.instance);
        Single mapped = subscribed.map(new VademecumRxFunctionAdapter(mapper));
        Intrinsics.checkNotNullExpressionValue(mapped, "vademecumV2MyVademecumNe…umMapper::mapFromNetwork)");
        return mapped;
    }
}
