/*
 * Dagger factory that builds a CategoryTrackingViewModel from a Provider of TrackScreenPresenter.
 * get resolves the provider and hands the result to newInstance, so every get yields a new view
 * model. create and newInstance are static entry points to the same construction.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryTrackingViewModelFactory implements Factory<CategoryTrackingViewModel> {

    private final Provider<TrackScreenPresenter> trackScreenProvider;

    public CategoryTrackingViewModelFactory(Provider<TrackScreenPresenter> trackScreenProvider) {
        this.trackScreenProvider = trackScreenProvider;
    }

    @Override
    public CategoryTrackingViewModel get() {
        // The provider is asked on each get rather than at construction, so the provider's own
        // binding decides whether the presenter is shared or new.
        return newInstance(trackScreenProvider.get());
    }

    public static CategoryTrackingViewModelFactory create(Provider<TrackScreenPresenter> trackScreenProvider) {
        return new CategoryTrackingViewModelFactory(trackScreenProvider);
    }

    public static CategoryTrackingViewModel newInstance(TrackScreenPresenter trackScreen) {
        return new CategoryTrackingViewModel(trackScreen);
    }
}
