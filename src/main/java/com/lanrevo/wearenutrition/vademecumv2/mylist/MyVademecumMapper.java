/*
 * Turns domain results into UI models for the vademecum list screen. toListUi wraps an
 * ItemIdList's item ids, and toItemUi wraps a MessageItem's message, through one shared instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.mylist;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;

public final class MyVademecumMapper {

    public static final MyVademecumMapper instance = new MyVademecumMapper();

    private MyVademecumMapper() {}

    public final VademecumV2MyVademecumListUI toListUi(ItemIdList from) {
        // A null from throws NullPointerException before any UI model is built.
        return new VademecumV2MyVademecumListUI(from.getItemIds());
    }

    public final VademecumV2MyVademecumMessageUI toItemUi(MessageItem from) {
        return new VademecumV2MyVademecumMessageUI(from.getMessage());
    }
}
