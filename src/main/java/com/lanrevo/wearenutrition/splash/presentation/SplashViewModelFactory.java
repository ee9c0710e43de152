/*
 * Creates SplashViewModel instances from five providers: the update-state, logged-in, medical-info
 * and logout use cases plus SharedPreferences. get() resolves every provider and passes the
 * results to newInstance, which calls the constructor directly. Because that constructor
 * immediately starts loading the configuration, each get() begins a new configuration request and
 * a new set of subscriptions.
 */
package com.lanrevo.wearenutrition.splash.presentation;

import android.content.SharedPreferences;

import com.lanrevo.wearenutrition.common.config.usecase.UpdateStateUseCase;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;
import com.lanrevo.wearenutrition.splash.usecase.UpdateMedicalInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Each provider feeds the constructor parameter in the same position; all five are read only
     * when get() runs.
     */
    private final Provider<UpdateStateUseCase> getAppConfigurationUseCaseProvider;
    private final Provider<IsLoggedInUseCase> hasSessionUseCaseProvider;
    private final Provider<UpdateMedicalInfoUseCase> updateMedicalInfoUseCaseProvider;
    private final Provider<LogoutUseCase> closeSessionUseCaseProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SplashViewModelFactory(Provider<UpdateStateUseCase> getAppConfigurationUseCaseProvider,
                                  Provider<IsLoggedInUseCase> hasSessionUse,
                                  Provider<UpdateMedicalInfoUseCase> updateUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider, Provider<SharedPreferences> sharedPreferencesProvider) {

        this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
        // The shorter parameter names map one-to-one onto these fields; the position, not the
        // name, decides which use case each provider supplies.
        this.hasSessionUseCaseProvider = hasSessionUse;
        this.updateMedicalInfoUseCaseProvider = updateUseCaseProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SplashViewModel get() {
        // Providers are read in constructor order on every call and nothing is cached, so two
        // calls give two independent view models, each with its own configuration request.
        return newInstance(
                getAppConfigurationUseCaseProvider.get(),
                hasSessionUseCaseProvider.get(),
                updateMedicalInfoUseCaseProvider.get(),
                closeSessionUseCaseProvider.get(),
                sharedPreferencesProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public static SplashViewModelFactory create(Provider<UpdateStateUseCase> getAppConfigurationUseCaseProvider, Provider<IsLoggedInUseCase> hasSessionUseCaseProvider, Provider<UpdateMedicalInfoUseCase> updateMedicalInfoUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SplashViewModelFactory(getAppConfigurationUseCaseProvider, hasSessionUseCaseProvider, updateMedicalInfoUseCaseProvider, closeSessionUseCaseProvider, sharedPreferencesProvider);
    }

    public static SplashViewModel newInstance(UpdateStateUseCase getAppConfigurationUseCase, IsLoggedInUseCase hasSessionUseCase, UpdateMedicalInfoUseCase updateMedicalInfoUseCase, LogoutUseCase closeSessionUseCase, SharedPreferences preferences) {
        // Builds straight from resolved dependencies; the constructor throws, naming the
        // parameter, if any argument is null, and starts loading the configuration as soon as it
        // returns.
        return new SplashViewModel(getAppConfigurationUseCase, hasSessionUseCase, updateMedicalInfoUseCase, closeSessionUseCase, preferences);
    }
}
