/*
 * Use case that forwards a product search to the repository unchanged and returns its single list
 * result; a null query throws before the repository is called, while an empty string is passed on
 * as it is.
 */
package com.lanrevo.wearenutrition.vademecum.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

import io.reactivex.Single;

import java.util.List;

public final class SearchVademecumsUseCase {

    private final VademecumRepository repository;

    public SearchVademecumsUseCase(VademecumRepository vademecumRepository) {
        Intrinsics.checkNotNullParameter(vademecumRepository, "vademecumRepository");
        this.repository = vademecumRepository;
    }

    public final Single<List<VademecumProduct>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return repository.search(query);
    }
}
