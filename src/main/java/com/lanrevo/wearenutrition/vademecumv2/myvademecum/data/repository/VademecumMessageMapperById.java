/*
 * Wraps the message overload of VademecumMapper.mapFromNetwork as a one-argument Kotlin function
 * bound to a given mapper. The repository uses it for the single-id call, and the raw invoke hands
 * on to the typed one.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.mapper.VademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

final class VademecumMessageMapperById extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumMyVademecumMessageResponse) p1); }

    /**
     * An argument that is not a message response fails with ClassCastException in the raw invoke
     * before any mapping, and a null one fails the not-null check here.
     */
    public final MessageItem invoke(VademecumMyVademecumMessageResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((VademecumMapper) receiver).mapFromNetwork(p1);
    }

    /**
     * Stores the mapper as the bound receiver that the typed invoke reads back; arity 1 matches
     * the single argument Rx passes.
     */
    VademecumMessageMapperById(VademecumMapper mapper) {
        super(1, mapper, VademecumMapper.class, "mapFromNetwork", "mapFromNetwork(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/data/datasource/network/model/VademecumV2MyVademecumMessageResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/domain/model/VademecumV2MyVademecumMessageItem;", 0);
    }
}
