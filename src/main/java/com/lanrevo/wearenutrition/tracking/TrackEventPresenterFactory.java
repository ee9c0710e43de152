/*
 * Builds TrackEventPresenter instances for Dagger from three providers. Each get() goes through
 * newInstance(), which reads every provider once and passes the results to the presenter
 * constructor. Each get() therefore creates a new presenter, and whether its dependencies are
 * shared depends only on what the providers return. The static create and newInstance methods let
 * callers build the factory, or a presenter, without an existing factory instance.
 */
package com.lanrevo.wearenutrition.tracking;

import com.lanrevo.b.a.analytics.tracker.EventTracker;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackEventPresenterFactory implements Factory<TrackEventPresenter> {
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider;
    private final Provider<EventTracker> trackEventProvider;

    /**
     * Parameters arrive in tracker, specialties, user order, which is the order create passes and
     * the order newInstance forwards.
     */
    public TrackEventPresenterFactory(Provider<EventTracker> trackEventProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
        this.trackEventProvider = trackEventProvider;
        this.getSpecialtiesUseCaseProvider = getSpecialtiesUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    public TrackEventPresenter newInstance() {
        return newInstance(this.trackEventProvider.get(), this.getSpecialtiesUseCaseProvider.get(), this.getUserUseCaseProvider.get());
    }

    public static TrackEventPresenterFactory create(Provider<EventTracker> trackEventProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
        return new TrackEventPresenterFactory(trackEventProvider, getSpecialtiesUseCaseProvider, getUserUseCaseProvider);
    }

    /**
     * The argument order matches the TrackEventPresenter constructor; all three types differ, so
     * swapping any two fails to compile.
     */
    public static TrackEventPresenter newInstance(EventTracker eventTracker, MedicalInfoStatusProvider medicalInfoStatusProvider, GetUserUseCase getUserUseCase) {
        return new TrackEventPresenter(eventTracker, medicalInfoStatusProvider, getUserUseCase);
    }

    @Override
    public TrackEventPresenter get() {
        return newInstance();
    }
}
