/*
 * Builds VademecumV2ViewModel for dependency injection from two providers. create stores them, and
 * each get or createViewModel call fetches a use case and a tracking presenter from them and
 * constructs a new view model. Each construction starts a fresh vademecum load, because the view
 * model's constructor triggers it.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.vm;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;

import javax.inject.Provider;

public final class VademecumV2ViewModel_Factory implements Factory {
    private final Provider<GetVademecumV2UseCase> getVademecumV2UseCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public VademecumV2ViewModel_Factory(Provider<GetVademecumV2UseCase> getVademecumV2UseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        this.getVademecumV2UseCaseProvider = getVademecumV2UseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    public VademecumV2ViewModel createViewModel() {
        // Providers are read in the constructor's parameter order: the use case first, the
        // tracking presenter second.
        return newInstance(this.getVademecumV2UseCaseProvider.get(), this.trackScreenProvider.get());
    }

    public static VademecumV2ViewModel_Factory create(Provider<GetVademecumV2UseCase> getVademecumV2UseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        return new VademecumV2ViewModel_Factory(getVademecumV2UseCaseProvider, trackScreenProvider);
    }

    public static VademecumV2ViewModel newInstance(GetVademecumV2UseCase getVademecumV2UseCase, TrackScreenPresenter trackScreen) {
        return new VademecumV2ViewModel(getVademecumV2UseCase, trackScreen);
    }
}
