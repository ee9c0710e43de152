package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.c.x;

public final class GetItemIdsUseCase {
    private final VademecumRepository repository;

    public GetItemIdsUseCase(VademecumRepository vademecumV2MyVademecumRepository) {
        k.d(vademecumV2MyVademecumRepository, "vademecumV2MyVademecumRepository");
        this.repository = vademecumV2MyVademecumRepository;
    }

    /**
     * Takes no arguments and caches nothing: each call asks the repository again.
     */
    public final x<ItemIdList> getItemIds() {
        return this.repository.loadItemIds();
    }
}
