/*
 * Behaves exactly as VademecumMessageMapperById, binding the message overload of mapFromNetwork to
 * a mapper. The repository uses this one for the list-edit call, so the two calls can be changed
 * independently.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.mapper.VademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

final class VademecumMessageMapperByItems extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumMyVademecumMessageResponse) p1); }

    /**
     * Rejects a null response before delegating, so the mapper never receives null. The receiver
     * cast succeeds because the constructor only accepts a VademecumMapper.
     */
    public final MessageItem invoke(VademecumMyVademecumMessageResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((VademecumMapper) receiver).mapFromNetwork(p1);
    }

    VademecumMessageMapperByItems(VademecumMapper mapper) {
        super(1, mapper, VademecumMapper.class, "mapFromNetwork", "mapFromNetwork(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/data/datasource/network/model/VademecumV2MyVademecumMessageResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/domain/model/VademecumV2MyVademecumMessageItem;", 0);
    }
}
