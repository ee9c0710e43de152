/*
 * Use case that passes LegalRepository.getLegalUrl through to the presentation layer. execute()
 * returns the repository's Single as is, so subscription and threading are left to the caller.
 */
package com.lanrevo.wearenutrition.legal.domain.usecase;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetLegalUrlUseCase {

    private final LegalRepository legalRepository;

    public GetLegalUrlUseCase(final LegalRepository legalRepository) {
        Intrinsics.checkNotNullParameter(legalRepository, "legalRepository");
        this.legalRepository = legalRepository;
    }

    public final Single<String> execute() {
        return this.legalRepository.getLegalUrl();
    }
}
