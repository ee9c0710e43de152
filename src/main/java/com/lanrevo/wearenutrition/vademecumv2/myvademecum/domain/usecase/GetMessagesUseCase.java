package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.c.x;

import java.util.List;

public final class GetMessagesUseCase {
    private final VademecumRepository repository;

    public GetMessagesUseCase(VademecumRepository vademecumV2MyVademecumRepository) {
        k.d(vademecumV2MyVademecumRepository, "vademecumV2MyVademecumRepository");
        this.repository = vademecumV2MyVademecumRepository;
    }

    /**
     * Hands over the caller's list itself, not a copy; an empty list is not rejected here.
     */
    public final x<MessageItem> getMessages(List<Integer> request) {
        k.d(request, "request");
        return this.repository.loadMessages(request);
    }
}
