/*
 * Stateless singleton that turns a domain VademecumV2FilterItem into a VademecumV2FilterUI by
 * passing the seven lists across in the same order.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterUI;

public final class VademecumV2FilterMapper {
    public static final VademecumV2FilterMapper INSTANCE = new VademecumV2FilterMapper();

    private VademecumV2FilterMapper() {
    }

    public final VademecumV2FilterUI map(VademecumV2FilterItem vademecumV2FilterItem) {
        Intrinsics.checkParameterIsNotNull(vademecumV2FilterItem, "from");
        // The lists are passed by reference, not copied, so the item and the UI object share list
        // instances. Argument order must match the UI constructor: every parameter is
        // List<Integer>, so a swap would still compile.
        return new VademecumV2FilterUI(vademecumV2FilterItem.getResults(), vademecumV2FilterItem.getBrands(), vademecumV2FilterItem.getDiets(), vademecumV2FilterItem.getPatients(), vademecumV2FilterItem.getHowToUse(), vademecumV2FilterItem.getNutritionalInfo(), vademecumV2FilterItem.getAllergens());
    }
}
