package com.lanrevo.wearenutrition.vademecum.usecase;

import c.f.b.Intrinsics;

import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

import io.c.x;

import java.util.List;

public final class SearchVademecumsUseCase {

    private final VademecumRepository repository;

    public SearchVademecumsUseCase(VademecumRepository vademecumRepository) {
        Intrinsics.d(vademecumRepository, "vademecumRepository");
        this.repository = vademecumRepository;
    }

    /**
     * The query goes to the repository as given, with no trimming. An empty string is forwarded
     * like any other.
     */
    public final x<List<VademecumProduct>> search(String query) {
        Intrinsics.d(query, "query");
        return repository.search(query);
    }
}
