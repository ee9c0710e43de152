/*
 * Dagger factory that builds VademecumViewModel from three providers. get pulls a value from each
 * provider and passes them to newInstance, which calls the constructor with the arguments in the
 * same order. create is the static entry point for building the factory itself. Whether the
 * providers hand back shared or new objects depends on their bindings.
 */
package com.lanrevo.wearenutrition.vademecum;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecum.usecase.GetVademecumsUseCase;
import com.lanrevo.wearenutrition.vademecum.usecase.SearchVademecumsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VademecumViewModel_Factory implements Factory<VademecumViewModel> {
    private final Provider<GetVademecumsUseCase> vademecumsUseCaseProvider;
    private final Provider<SearchVademecumsUseCase> searchUseCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;

    @Override
    public VademecumViewModel get() {
        // Each call returns a new view model, and the providers are queried every time rather than
        // cached.
        return newInstance(vademecumsUseCaseProvider.get(), searchUseCaseProvider.get(), trackScreenProvider.get());
    }

    public VademecumViewModel_Factory(Provider<GetVademecumsUseCase> vademecumsUseCaseProvider, Provider<SearchVademecumsUseCase> searchUseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        this.vademecumsUseCaseProvider = vademecumsUseCaseProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
    }

    public static VademecumViewModel_Factory create(Provider<GetVademecumsUseCase> vademecumsUseCaseProvider, Provider<SearchVademecumsUseCase> searchUseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider) {
        return new VademecumViewModel_Factory(vademecumsUseCaseProvider, searchUseCaseProvider, trackScreenProvider);
    }

    public static VademecumViewModel newInstance(GetVademecumsUseCase getVademecumsUseCase, SearchVademecumsUseCase searchVademecumsUseCase, TrackScreenPresenter trackScreenPresenter) {
        // The argument order must match the constructor: the get use case, then the search use
        // case, then the tracker.
        return new VademecumViewModel(getVademecumsUseCase, searchVademecumsUseCase, trackScreenPresenter);
    }
}
