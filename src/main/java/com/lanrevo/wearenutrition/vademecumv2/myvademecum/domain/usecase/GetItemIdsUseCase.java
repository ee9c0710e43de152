/*
 * Holds a repository fixed at construction and forwards the item-id load to it unchanged. It adds
 * no mapping, caching or scheduling of its own.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import io.reactivex.Single;

public final class GetItemIdsUseCase {
    private final VademecumRepository repository;

    public GetItemIdsUseCase(VademecumRepository vademecumV2MyVademecumRepository) {
        // A null repository is rejected here, so getItemIds never dereferences null.
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumRepository, "vademecumV2MyVademecumRepository");
        this.repository = vademecumV2MyVademecumRepository;
    }

    public final Single<ItemIdList> getItemIds() {
        return this.repository.loadItemIds();
    }
}
