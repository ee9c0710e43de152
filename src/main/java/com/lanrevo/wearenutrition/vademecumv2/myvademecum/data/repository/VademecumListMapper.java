/*
 * Wraps the list overload of VademecumMapper.mapFromNetwork as a one-argument Kotlin function
 * bound to a given mapper, so the repository can hand it to an Rx map step. The raw invoke casts
 * its argument and forwards it to the typed invoke, which calls the bound mapper.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.mapper.VademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumListResponse;

final class VademecumListMapper extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((VademecumMyVademecumListResponse) p1); }

    public final ItemIdList invoke(VademecumMyVademecumListResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((VademecumMapper) receiver).mapFromNetwork(p1);
    }

    /**
     * Records arity 1, the given mapper as the bound receiver, and the owning class and method
     * name; the typed invoke later reads that receiver back and casts it to VademecumMapper.
     */
    VademecumListMapper(VademecumMapper mapper) {
        super(1, mapper, VademecumMapper.class, "mapFromNetwork", "mapFromNetwork(Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/data/datasource/network/model/VademecumV2MyVademecumListResponse;)Lcom/lanrevo/wearenutrition/vademecumv2/myvademecum/domain/model/VademecumV2MyVademecumListItem;", 0);
    }
}
