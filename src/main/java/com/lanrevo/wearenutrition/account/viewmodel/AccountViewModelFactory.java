/*
 * Dagger factory for AccountViewModel: it holds one provider per constructor dependency, and get
 * or createViewModel takes one instance from each provider and passes them, in constructor order,
 * to newInstance. Each call builds a new view model; whether the dependencies are shared across
 * view models is decided by the providers' own scoping, not here. The static create and
 * newInstance let callers build the factory, or the view model from ready instances, without going
 * through providers.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.account.usecase.UpdateUserUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoProvider;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProvider;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory {
    /**
     * One provider per AccountViewModel constructor argument, in the same order; none is checked
     * for null here, so a null provider fails only when createViewModel calls get on it.
     */
    private final Provider<IsLoggedInUseCase> hasSessionUseCaseProvider;
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;
    private final Provider<LogoutUseCase> closeSessionUseCaseProvider;
    private final Provider<MedicalInfoProvider> getCountrySubdivisionsUseCaseProvider;
    private final Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;
    private final Provider<TrackEventPresenter> trackEventProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * Stores the providers without resolving them, so no dependency is created until get or
     * createViewModel is called.
     */
    public AccountViewModelFactory(Provider<IsLoggedInUseCase> hasSessionUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider,
            Provider<MedicalInfoProvider> getCountrySubdivisionsUseCaseProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider,
            Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider) {
        this.hasSessionUseCaseProvider = hasSessionUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
        this.getCountrySubdivisionsUseCaseProvider = getCountrySubdivisionsUseCaseProvider;
        this.getSpecialtiesUseCaseProvider = getSpecialtiesUseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackEventProvider = trackEventProvider;
    }

    /**
     * Resolves all eight providers in order, then constructs. A provider that throws stops
     * creation before the view model exists, and a null dependency is rejected by the view model
     * constructor's own null checks.
     */
    public AccountViewModel createViewModel() {
        IsLoggedInUseCase isLoggedInUseCase = hasSessionUseCaseProvider.get();
        GetUserUseCase getUserUseCase = getUserUseCaseProvider.get();
        UpdateUserUseCase updateUserUseCase = updateUserUseCaseProvider.get();
        LogoutUseCase logoutUseCase = closeSessionUseCaseProvider.get();
        MedicalInfoProvider medicalInfoProvider = getCountrySubdivisionsUseCaseProvider.get();
        MedicalInfoStatusProvider medicalInfoStatusProvider = getSpecialtiesUseCaseProvider.get();
        TrackScreenPresenter trackScreenPresenter = trackScreenProvider.get();
        TrackEventPresenter trackEventPresenter = trackEventProvider.get();
        return newInstance(isLoggedInUseCase, getUserUseCase, updateUserUseCase, logoutUseCase, medicalInfoProvider, medicalInfoStatusProvider,
                trackScreenPresenter, trackEventPresenter);
    }

    /**
     * Static entry point equivalent to the constructor; it also resolves nothing until get is
     * called.
     */
    public static AccountViewModelFactory create(Provider<IsLoggedInUseCase> hasSessionUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<UpdateUserUseCase> updateUserUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider,
            Provider<MedicalInfoProvider> getCountrySubdivisionsUseCaseProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider,
            Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider) {
        return new AccountViewModelFactory(hasSessionUseCaseProvider, getUserUseCaseProvider, updateUserUseCaseProvider, closeSessionUseCaseProvider,
                getCountrySubdivisionsUseCaseProvider, getSpecialtiesUseCaseProvider, trackScreenProvider, trackEventProvider);
    }

    /**
     * Builds a view model from ready instances, bypassing the providers; arguments go to the
     * constructor in the same order, so swapping two of the same type would go unnoticed.
     */
    public static AccountViewModel newInstance(IsLoggedInUseCase hasSessionUseCase, GetUserUseCase getUserUseCase, UpdateUserUseCase updateUserUseCase,
            LogoutUseCase closeSessionUseCase, MedicalInfoProvider getCountrySubdivisionsUseCase, MedicalInfoStatusProvider getSpecialtiesUseCase,
            TrackScreenPresenter trackScreen, TrackEventPresenter trackEvent) {
        return new AccountViewModel(hasSessionUseCase, getUserUseCase, updateUserUseCase, closeSessionUseCase, getCountrySubdivisionsUseCase,
                getSpecialtiesUseCase, trackScreen, trackEvent);
    }
}
