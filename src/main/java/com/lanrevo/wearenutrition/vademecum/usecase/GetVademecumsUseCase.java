/*
 * Use case that returns the full vademecum list by passing the call straight to the repository's
 * fetchAll, adding no filtering or caching of its own; the repository is fixed at construction and
 * must not be null.
 */
package com.lanrevo.wearenutrition.vademecum.usecase;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

import io.reactivex.Single;

import java.util.List;

public final class GetVademecumsUseCase {

    private final VademecumRepository repository;

    public GetVademecumsUseCase(VademecumRepository vademecumRepository) {
        Intrinsics.checkNotNullParameter(vademecumRepository, "vademecumRepository");
        this.repository = vademecumRepository;
    }

    public final Single<List<Vademecum>> getVademecums() {
        return repository.fetchAll();
    }
}
