/*
 * Dagger factory that builds a VademecumV2FilterViewModel from two providers, one for the use case
 * and one for screen tracking. Each get call goes through build, which asks both providers and
 * constructs the view model.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VademecumV2FilterViewModelFactory implements Factory {
    private final Provider<GetVademecumsV2FilterUseCase> useCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;

    public VademecumV2FilterViewModelFactory(Provider<GetVademecumsV2FilterUseCase> useCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        this.useCaseProvider = useCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    public VademecumV2FilterViewModel build() {
        // Both providers are queried on every build, and a new view model is created each time.
        // LiveData state is therefore never shared between objects returned by separate get calls.
        return newInstance(this.useCaseProvider.get(), this.trackScreenProvider.get());
    }

    @Override
    public Object get() {
        return build();
    }

    /**
     * create wraps the providers into a factory. newInstance skips providers and builds the view
     * model from ready instances, and the view model constructor's null checks still apply.
     */
    public static VademecumV2FilterViewModelFactory create(Provider<GetVademecumsV2FilterUseCase> useCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        return new VademecumV2FilterViewModelFactory(useCaseProvider, trackScreenProvider);
    }

    public static VademecumV2FilterViewModel newInstance(GetVademecumsV2FilterUseCase getVademecumsV2FilterUseCase, TrackScreenPresenter trackScreenPresenter) {
        return new VademecumV2FilterViewModel(getVademecumsV2FilterUseCase, trackScreenPresenter);
    }
}
