package com.lanrevo.wearenutrition.tracking;

import com.lanrevo.b.a.analytics.tracker.ScreenTracker;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TrackScreenPresenter instances for Dagger from three providers. Each get() goes through
 * newInstance(), which reads every provider once and constructs a new presenter, so presenters
 * never share loaderState. Whether their tracker and use cases are shared depends on the
 * providers. The static create and newInstance methods build the factory or a presenter directly.
 */
public final class TrackScreenPresenterFactory implements Factory<TrackScreenPresenter> {
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider;
    private final Provider<ScreenTracker> trackScreenProvider;

    /**
     * Parameters arrive in tracker, specialties, user order, which is the order create passes and
     * the order newInstance forwards.
     */
    public TrackScreenPresenterFactory(Provider<ScreenTracker> trackScreenProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
        this.trackScreenProvider = trackScreenProvider;
        this.getSpecialtiesUseCaseProvider = getSpecialtiesUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    public TrackScreenPresenter newInstance() {
        return newInstance(this.trackScreenProvider.get(), this.getSpecialtiesUseCaseProvider.get(), this.getUserUseCaseProvider.get());
    }

    public static TrackScreenPresenterFactory create(Provider<ScreenTracker> trackScreenProvider, Provider<MedicalInfoStatusProvider> getSpecialtiesUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
        return new TrackScreenPresenterFactory(trackScreenProvider, getSpecialtiesUseCaseProvider, getUserUseCaseProvider);
    }

    /**
     * The argument order matches the TrackScreenPresenter constructor; all three types differ, so
     * a swapped argument fails to compile.
     */
    public static TrackScreenPresenter newInstance(ScreenTracker screenTracker, MedicalInfoStatusProvider medicalInfoStatusProvider, GetUserUseCase getUserUseCase) {
        return new TrackScreenPresenter(screenTracker, medicalInfoStatusProvider, getUserUseCase);
    }

    @Override
    public TrackScreenPresenter get() {
        return newInstance();
    }
}
