/*
 * Contract for loading the item id list, one message by int request, or one message for a list of
 * requests. Each result is an RxJava Single, and the use cases in this package forward to it
 * unchanged.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;

import io.reactivex.Single;

import java.util.List;

public interface VademecumRepository {
    Single<ItemIdList> loadItemIds();

    Single<MessageItem> loadMessage(int request);

    Single<MessageItem> loadMessages(List<Integer> request);
}
