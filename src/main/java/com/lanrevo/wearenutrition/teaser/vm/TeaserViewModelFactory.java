/*
 * A Dagger factory that builds a TeaserViewModel from three providers. get delegates to
 * createViewModel, which asks each provider once per call and passes the results to newInstance,
 * so each call builds a new view model. create is the static entry point that wires the providers
 * in. newInstance builds one directly from dependencies that are already available. Each
 * constructed view model checks its arguments for null, so a provider that yields null makes
 * construction throw.
 */
package com.lanrevo.wearenutrition.teaser.vm;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import javax.inject.Provider;

public final class TeaserViewModelFactory implements Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<IsLoggedInUseCase> hasSessionProvider;
    private final Provider<LogoutUseCase> closeSessionProvider;

    @Override
    public Object get() {
        return this.createViewModel();
    }

    public TeaserViewModelFactory(
            Provider<SharedPreferences> preferencesProvider,
            Provider<IsLoggedInUseCase> hasSessionProvider,
            Provider<LogoutUseCase> closeSessionProvider
    ) {
        this.preferencesProvider = preferencesProvider;
        this.hasSessionProvider = hasSessionProvider;
        this.closeSessionProvider = closeSessionProvider;
    }

    public TeaserViewModel createViewModel() {
        // Provider order must match the constructor: preferences, then the session check, then the
        // logout.
        return newInstance(preferencesProvider.get(), hasSessionProvider.get(), closeSessionProvider.get());
    }

    public static TeaserViewModelFactory create(
            Provider<SharedPreferences> preferencesProvider,
            Provider<IsLoggedInUseCase> hasSessionProvider,
            Provider<LogoutUseCase> closeSessionProvider
    ) {
        return new TeaserViewModelFactory(preferencesProvider, hasSessionProvider, closeSessionProvider);
    }

    public static TeaserViewModel newInstance(SharedPreferences preferences, IsLoggedInUseCase hasSessionUseCase, LogoutUseCase closeSessionUseCase) {
        return new TeaserViewModel(preferences, hasSessionUseCase, closeSessionUseCase);
    }
}
