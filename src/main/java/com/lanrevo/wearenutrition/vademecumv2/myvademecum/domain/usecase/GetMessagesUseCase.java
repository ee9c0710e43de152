/*
 * Holds a repository fixed at construction and passes a list of int requests to its loadMessages.
 * The result is a single MessageItem Single, not one per request.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.reactivex.Single;

import java.util.List;

public final class GetMessagesUseCase {
    private final VademecumRepository repository;

    public GetMessagesUseCase(VademecumRepository vademecumV2MyVademecumRepository) {
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumRepository, "vademecumV2MyVademecumRepository");
        this.repository = vademecumV2MyVademecumRepository;
    }

    public final Single<MessageItem> getMessages(List<Integer> request) {
        // A null list fails here before reaching the repository. An empty list passes through, and
        // what happens then is left to the repository.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.repository.loadMessages(request);
    }
}
