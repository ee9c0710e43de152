/*
 * Dagger Factory for SimplifiedDiagnosisProtocolViewModel: get and createViewModel take a use case
 * from useCaseProvider and build a new ViewModel through newInstance.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.presentation;

import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.usecase.GetSimplifiedDiagnosisProtocolUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedDiagnosisProtocolViewModelFactory implements Factory {
    private final Provider<GetSimplifiedDiagnosisProtocolUrl> useCaseProvider;

    public SimplifiedDiagnosisProtocolViewModel createViewModel() {
        // Every call builds a new ViewModel, and its constructor starts loading, so every call
        // also triggers a URL fetch. Any reuse of a ViewModel has to come from the caller, not
        // from this factory.
        return newInstance((GetSimplifiedDiagnosisProtocolUrl) this.useCaseProvider.get());
    }

    @Override
    public Object get() {
        return this.createViewModel();
    }

    public SimplifiedDiagnosisProtocolViewModelFactory(Provider<GetSimplifiedDiagnosisProtocolUrl> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static SimplifiedDiagnosisProtocolViewModelFactory create(Provider<GetSimplifiedDiagnosisProtocolUrl> useCaseProvider) {
        return new SimplifiedDiagnosisProtocolViewModelFactory(useCaseProvider);
    }

    public static SimplifiedDiagnosisProtocolViewModel newInstance(GetSimplifiedDiagnosisProtocolUrl getSimplifiedDiagnosisProtocolUrl) {
        return new SimplifiedDiagnosisProtocolViewModel(getSimplifiedDiagnosisProtocolUrl);
    }
}
