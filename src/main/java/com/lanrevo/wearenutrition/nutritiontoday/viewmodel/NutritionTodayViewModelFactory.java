/*
 * Dagger factory that builds a new NutritionTodayViewModel on each get, taking a
 * TrackEventPresenter from the injected provider at that moment; create and newFactory are static
 * entry points that wrap a provider or build directly from a presenter.
 */
package com.lanrevo.wearenutrition.nutritiontoday.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionTodayViewModelFactory implements Factory<NutritionTodayViewModel> {
    private final Provider<TrackEventPresenter> trackEventProvider;

    public NutritionTodayViewModelFactory(Provider<TrackEventPresenter> trackEventProvider) {
        this.trackEventProvider = trackEventProvider;
    }

    @Override
    public NutritionTodayViewModel get() {
        // The presenter is fetched on every call, so the provider's scope decides whether view
        // models share one.
        return newFactory(trackEventProvider.get());
    }

    public static NutritionTodayViewModelFactory create(Provider<TrackEventPresenter> trackEventProvider) {
        return new NutritionTodayViewModelFactory(trackEventProvider);
    }

    public static NutritionTodayViewModel newFactory(TrackEventPresenter trackEvent) {
        return new NutritionTodayViewModel(trackEvent);
    }
}
