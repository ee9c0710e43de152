package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;

import io.c.x;

import java.util.List;

public interface VademecumRepository {
    x<ItemIdList> loadItemIds();

    /**
     * Both message loaders produce a MessageItem, whether given one id or a list.
     */
    x<MessageItem> loadMessage(int request);

    x<MessageItem> loadMessages(List<Integer> request);
}
