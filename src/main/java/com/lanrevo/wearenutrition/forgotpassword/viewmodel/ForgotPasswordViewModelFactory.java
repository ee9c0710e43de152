/*
 * Dagger factory for ForgotPasswordViewModel. It pulls the use case and both tracking presenters
 * from providers and passes them to the constructor in that order.
 */
package com.lanrevo.wearenutrition.forgotpassword.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.forgotpassword.domain.usecase.ResetPasswordUseCase;

/**
 * Factory to generate instances of the ForgotPasswordViewModel
 */
public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {

    private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
    private final Provider<TrackScreenPresenter> trackScreenProvider;
    private final Provider<TrackEventPresenter> trackEventProvider;

    public ForgotPasswordViewModelFactory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider) {
        this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackEventProvider = trackEventProvider;
    }

    @Override
    public ForgotPasswordViewModel get() {
        // Each call pulls fresh values from all three providers and builds a new ViewModel.
        // Because the constructor records a screen view, every get call also sends one
        // screen-tracking event through trackScreen.
        return newInstance(this.resetPasswordUseCaseProvider.get(), this.trackScreenProvider.get(), this.trackEventProvider.get());
    }

    public static ForgotPasswordViewModelFactory create(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider, Provider<TrackScreenPresenter> trackScreenProvider, Provider<TrackEventPresenter> trackEventProvider) {
        // Only wraps the providers; nothing is fetched until get is called.
        return new ForgotPasswordViewModelFactory(resetPasswordUseCaseProvider, trackScreenProvider, trackEventProvider);
    }

    /**
     * Builds from ready-made dependencies without going through providers. It still triggers the
     * constructor's screen tracking.
     */
    public static ForgotPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase, TrackScreenPresenter trackScreen, TrackEventPresenter trackEvent) {
        return new ForgotPasswordViewModel(resetPasswordUseCase, trackScreen, trackEvent);
    }
}
