/*
 * Holds a repository fixed at construction and passes a single int request to its loadMessage,
 * returning that Single as-is.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.reactivex.Single;

public final class GetMessageUseCase {
    private final VademecumRepository repository;

    public GetMessageUseCase(VademecumRepository vademecumV2MyVademecumRepository) {
        // A null repository fails here at construction rather than on the first getMessage call.
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumRepository, "vademecumV2MyVademecumRepository");
        this.repository = vademecumV2MyVademecumRepository;
    }

    /**
     * The request is a primitive int, so it needs no null check, unlike the list taken by
     * GetMessagesUseCase.
     */
    public final Single<MessageItem> getMessage(int request) {
        return this.repository.loadMessage(request);
    }
}
