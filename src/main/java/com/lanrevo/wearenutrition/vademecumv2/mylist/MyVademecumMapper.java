package com.lanrevo.wearenutrition.vademecumv2.mylist;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui2.MyVademecumListUi;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui2.MyVademecumMessageUi;

public final class MyVademecumMapper {

    /**
     * Holds no state, so this one shared instance serves every caller. The private constructor
     * keeps it the only one.
     */
    public static final MyVademecumMapper instance = new MyVademecumMapper();

    private MyVademecumMapper() {}

    /**
     * from must not be null. The id list is passed on exactly as getItemIds() returns it.
     */
    public final MyVademecumListUi toListUi(ItemIdList from) {
        return new MyVademecumListUi(from.getItemIds());
    }

    public final MyVademecumMessageUi toItemUi(MessageItem from) {
        return new MyVademecumMessageUi(from.getMessage());
    }
}
