package com.lanrevo.wearenutrition.tracking;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.b.a.analytics.tracker.EventTracker;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProvider;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategorySchema;
import com.lanrevo.wearenutrition.patientandcaregivers.content.model.Specialties;

import io.reactivex.disposables.Disposable;

import java.util.NoSuchElementException;
import java.util.Objects;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

/**
 * Sends analytics events tagged with the current user's id and the name of their specialty
 * category. Each event runs two asynchronous steps in order: load the user, then load the
 * specialties and match the user's specialty name against them.
 */
public final class TrackEventPresenter extends BaseViewModel {
    private final MedicalInfoStatusProvider getSpecialtiesUseCase;
    private final GetUserUseCase getUserUseCase;
    private final EventTracker trackEventPresenterTrackEvent;

    /**
     * Returns at once. The tracker is called later on the main thread, or never if either step
     * fails.
     */
    public final void trackEvent(AnalyticsEvent name, AnalyticsCategory category, String label) {
        trackEventForUser(name, category, label);
    }

    private void trackEventForUser(AnalyticsEvent name, AnalyticsCategory category, String label) {
        // A failed user load is swallowed, so nothing reaches the tracker and the caller is not
        // told.
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getUserUseCase.execute(true)))
                .subscribe((User user) -> trackEventWithSpecialty(name, category, label, user.getUuid(), user.getSpecialty()),
                        // Tracking failures are ignored.
                        (Throwable throwable) -> {
                        });
        addDisposable(disposable);
    }

    /**
     * Mirrors the AnalyticsEvent overload for events named by a plain string. Any change here must
     * be made in both.
     */
    private void trackEventForUser(String name, AnalyticsCategory category, String label) {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getUserUseCase.execute(true)))
                .subscribe((User user) -> trackEventWithSpecialty(name, category, label, user.getUuid(), user.getSpecialty()),
                        // Tracking failures are ignored.
                        (Throwable throwable) -> {
                        });
        addDisposable(disposable);
    }

    private void trackEventWithSpecialty(AnalyticsEvent name, AnalyticsCategory category, String label, String userId, String specialty) {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getSpecialtiesUseCase.execute()))
                .subscribe((Specialties specialties) -> {
                    // With an empty specialty name, this schema built from two empty strings is what
                    // the tracker receives. A null specialty is not guarded: the length check throws
                    // before any tracking happens.
                    CategorySchema categorySchema = new CategorySchema("", "");
                    // A non-empty specialty name must match exactly one category.
                    if (specialty.length() > 0) {
                        CategorySchema match = null;
                        boolean found = false;
                        // For example, specialty "B" against category names ["A", "B", "B"]
                        // throws on the second "B", and against ["A"] it throws after the loop.
                        // Either throw stops this event before the tracker call. Objects.equals
                        // lets a null category name simply not match.
                        for (CategorySchema candidate : specialties.getSpecialties()) {
                            if (Objects.equals(candidate.getCategoryName(), specialty)) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                match = candidate;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        categorySchema = match;
                    }
                    // Reached only with an empty specialty or with exactly one matching category.
                    this.trackEventPresenterTrackEvent.trackEvent(name, category, label, userId, categorySchema.getCategoryName());
                },
                        // Tracking failures are ignored.
                        (Throwable throwable) -> {
                        });
        addDisposable(disposable);
    }

    /**
     * String-named twin of the method above. Keep the matching rules identical.
     */
    private void trackEventWithSpecialty(String name, AnalyticsCategory category, String label, String userId, String specialty) {
        Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getSpecialtiesUseCase.execute()))
                .subscribe((Specialties specialties) -> {
                    CategorySchema categorySchema = new CategorySchema("", "");
                    // A non-empty specialty name must match exactly one category.
                    if (specialty.length() > 0) {
                        CategorySchema match = null;
                        boolean found = false;
                        for (CategorySchema candidate : specialties.getSpecialties()) {
                            if (Objects.equals(candidate.getCategoryName(), specialty)) {
                                if (found) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                match = candidate;
                                found = true;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        categorySchema = match;
                    }
                    this.trackEventPresenterTrackEvent.trackEvent(name, category, label, userId, categorySchema.getCategoryName());
                },
                        // Tracking failures are ignored.
                        (Throwable throwable) -> {
                        });
        addDisposable(disposable);
    }

    public TrackEventPresenter(EventTracker trackEvent, MedicalInfoStatusProvider getSpecialtiesUseCase, GetUserUseCase getUserUseCase) {
        this.trackEventPresenterTrackEvent = trackEvent;
        this.getSpecialtiesUseCase = getSpecialtiesUseCase;
        this.getUserUseCase = getUserUseCase;
    }

    public final void trackEvent(String name, AnalyticsCategory category, String label) {
        trackEventForUser(name, category, label);
    }
}
