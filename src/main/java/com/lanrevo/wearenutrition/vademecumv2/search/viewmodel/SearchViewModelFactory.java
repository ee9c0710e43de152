/*
 * Dagger factory for SearchViewModel: create wraps three providers, get pulls one value from each
 * on every call and passes them to newInstance in the constructor's order (use case, event
 * tracker, shared preferences), and newInstance builds a new view model, so each get yields a
 * fresh instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import com.lanrevo.b.a.analytics.tracker.EventTracker;
import com.lanrevo.wearenutrition.vademecumv2.search.usecase.GetSearchUseCase;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory {
    private final Provider<GetSearchUseCase> getSearchUseCaseProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<EventTracker> trackEventProvider;

    @Override
    public SearchViewModel get() {
        // Each provider's get is called once per call here; whether it hands back a shared object
        // depends on how that binding is scoped.
        return newInstance(this.getSearchUseCaseProvider.get(), this.trackEventProvider.get(), this.sharedPreferencesProvider.get());
    }

    public SearchViewModelFactory(Provider<GetSearchUseCase> getSearchUseCaseProvider, Provider<EventTracker> trackEventProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.getSearchUseCaseProvider = getSearchUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static SearchViewModelFactory create(Provider<GetSearchUseCase> getSearchUseCaseProvider, Provider<EventTracker> trackEventProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SearchViewModelFactory(getSearchUseCaseProvider, trackEventProvider, sharedPreferencesProvider);
    }

    /**
     * Direct construction without providers; null arguments are rejected by the view model's
     * constructor.
     */
    public static SearchViewModel newInstance(GetSearchUseCase getSearchUseCase, EventTracker eventTracker, SharedPreferences sharedPreferences) {
        return new SearchViewModel(getSearchUseCase, eventTracker, sharedPreferences);
    }
}
