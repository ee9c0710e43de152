/*
 * Converts the two network response shapes into domain objects. Java picks between the two
 * mapFromNetwork overloads by the static type of the argument. The function-reference classes in
 * the repository package reach both overloads through the one shared instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumListResponse;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.model.VademecumMyVademecumMessageResponse;

public final class VademecumMapper {
    /**
     * This is the only instance, since the constructor is private; it holds no state, so sharing
     * it across calls and threads changes nothing.
     */
    public static final VademecumMapper instance = new VademecumMapper();

    private VademecumMapper() {
    }

    public final ItemIdList mapFromNetwork(VademecumMyVademecumListResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ItemIdList(from.getItems());
    }

    public final MessageItem mapFromNetwork(VademecumMyVademecumMessageResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new MessageItem(from.getMessage());
    }
}
