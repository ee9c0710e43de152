/*
 * Use case that hands the repository's URL Single to the presentation layer without changing it.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.usecase;

import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository.SimplifiedDiagnosisProtocolRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetSimplifiedDiagnosisProtocolUrl {
    private final SimplifiedDiagnosisProtocolRepository repository;

    public final Single<String> execute() {
        // Returns the repository's Single as is, and the caller picks schedulers and subscribes.
        return this.repository.getUrl();
    }

    public GetSimplifiedDiagnosisProtocolUrl(SimplifiedDiagnosisProtocolRepository simplifiedDiagnosisProtocolRepository) {
        // A null repository is rejected here, so execute never dereferences null.
        Intrinsics.checkNotNullParameter(simplifiedDiagnosisProtocolRepository, "simplifiedDiagnosisProtocolRepository");
        this.repository = simplifiedDiagnosisProtocolRepository;
    }
}
