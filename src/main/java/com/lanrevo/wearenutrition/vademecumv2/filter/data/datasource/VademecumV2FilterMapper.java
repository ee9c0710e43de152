/*
 * Converts a network filter response into the domain filter item by passing its seven lists, in
 * order, to the item's constructor; it holds no state and is reached through INSTANCE.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterResponse;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;

public final class VademecumV2FilterMapper {

    public static final VademecumV2FilterMapper INSTANCE = new VademecumV2FilterMapper();

    private VademecumV2FilterMapper() {
    }

    public final VademecumV2FilterItem mapFromNetwork(VademecumV2FilterResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Lists are passed by reference with no null check, so a null list from the response
        // reaches the item as null.
        return new VademecumV2FilterItem(from.getResults(), from.getBrands(), from.getDiets(), from.getPatients(),
                from.getHowToUse(), from.getNutritionalInfo(), from.getAllergens());
    }
}
