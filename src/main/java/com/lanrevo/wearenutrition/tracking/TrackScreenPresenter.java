/*
 * Both public trackScreen overloads differ only in the type of the screen name, and each feeds the
 * same two-step chain: load the user, then, only from that step's success, load the specialties
 * and call the screen tracker. Every step subscribes through subscribeOnIO, then
 * observeOnMainThread, then showLoadingDuring with the shared loaderState, and its disposable is
 * registered through addDisposable. A failure in either load is posted to loaderState as an
 * ErrorState, where TrackEventPresenter drops the same failures. The only shared state is the
 * three injected dependencies and loaderState.
 */
package com.lanrevo.wearenutrition.tracking;

import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.b.a.analytics.tracker.ScreenTracker;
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
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

/**
 * Reports screen views with the current user's id and specialty category name. It resolves them
 * like TrackEventPresenter does: load the user, load the specialties, then require exactly one
 * match for a non-empty specialty name.
 */
public final class TrackScreenPresenter extends BaseViewModel {

    private final MedicalInfoStatusProvider getSpecialtiesUseCase;

    private final GetUserUseCase getUserUseCase;

    /**
     * This single instance is handed to showLoadingDuring by both steps of every call, and all
     * error handlers post ErrorState values to it, so overlapping trackScreen calls all report
     * through the same object.
     */
    private final SingleLiveEvent<LoaderState> loaderState = new SingleLiveEvent<>();

    /**
     * This is the only place a screen is reported, with the category name resolved in
     * trackScreenWithSpecialty as the last argument.
     */
    private final ScreenTracker trackScreenPresenterTrackScreen;

    /**
     * The user's uuid and specialty are read at the moment the user emits and are passed by value
     * to the second step, so later changes to the user do not affect this screen.
     */
    private void trackScreenForUser(ScreenName name, ScreenType type, ScreenCategory category, String subCategory) {
        // The wrappers apply innermost first: subscribeOnIO, then observeOnMainThread, then
        // showLoadingDuring with loaderState.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(getUserUseCase.execute(true))), loaderState)
                .subscribe((User user) -> trackScreenWithSpecialty(name, type, category, subCategory, user.getUuid(), user.getSpecialty()),
                        (Throwable throwable) -> loaderState.postValue(new LoaderState.ErrorStates.ErrorState(throwable)));
        // Each trackScreen call registers two disposables in turn: this one, then the
        // specialty-step disposable added once the user arrives.
        addDisposable(disposable);
    }

    /**
     * This is identical to the ScreenName overload except for the name type, so a change to one
     * must be mirrored in the other.
     */
    private void trackScreenForUser(String name, ScreenType type, ScreenCategory category, String subCategory) {
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(getUserUseCase.execute(true))), loaderState)
                .subscribe((User user) -> trackScreenWithSpecialty(name, type, category, subCategory, user.getUuid(), user.getSpecialty()),
                        (Throwable throwable) -> loaderState.postValue(new LoaderState.ErrorStates.ErrorState(throwable)));
        addDisposable(disposable);
    }

    /**
     * The category name is resolved here: an empty specialty passes the default schema, and a
     * non-empty one passes the single category whose name equals it.
     */
    private void trackScreenWithSpecialty(ScreenName screenName, ScreenType screenType, ScreenCategory screenCategory, String subCategory, String userId, String specialty) {
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(getSpecialtiesUseCase.execute())), loaderState)
                .subscribe((Specialties specialties) -> {
                    // With an empty specialty name, this schema built from two empty strings is what
                    // the tracker receives. A null specialty throws at the length check, so no screen is
                    // tracked.
                    CategorySchema categorySchema = new CategorySchema("", "");
                    // A non-empty specialty name must match exactly one category.
                    if (specialty.length() > 0) {
                        // The loop keeps going after the first hit so that a second hit can be
                        // detected; found records that a hit has happened, and match holds it.
                        CategorySchema match = null;
                        boolean found = false;
                        // For example, specialty "B" against category names ["A", "B", "B"]
                        // throws on the second "B", and against ["A"] it throws after the loop.
                        // Either throw stops this screen before the tracker call. A null category
                        // name never matches.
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
                        // Because the match compared equal to specialty, the name sent to the
                        // tracker is the candidate's name that equalled the user's specialty
                        // string.
                        categorySchema = match;
                    }

                    // Reached only with an empty specialty or with exactly one matching category.
                    trackScreenPresenterTrackScreen.trackScreen(screenName, screenType, screenCategory, subCategory, userId, categorySchema.getCategoryName());
                }, (Throwable throwable) -> loaderState.postValue(new LoaderState.ErrorStates.ErrorState(throwable)));
        // This disposable is added while the user-step subscription is still delivering its
        // result.
        addDisposable(disposable);
    }

    /**
     * This runs the same resolution as the ScreenName overload. An empty specialty skips the
     * search and sends the default schema's name, a null specialty throws at the length check, and
     * zero matches or more than one match throw before trackScreen.
     */
    private void trackScreenWithSpecialty(String screenName, ScreenType screenType, ScreenCategory screenCategory, String subCategory, String userId, String specialty) {
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(getSpecialtiesUseCase.execute())), loaderState)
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

                    trackScreenPresenterTrackScreen.trackScreen(screenName, screenType, screenCategory, subCategory, userId, categorySchema.getCategoryName());
                }, (Throwable throwable) -> loaderState.postValue(new LoaderState.ErrorStates.ErrorState(throwable)));
        addDisposable(disposable);
    }

    /**
     * The parameter order matches both static newInstance methods in TrackScreenPresenterFactory.
     */
    public TrackScreenPresenter(ScreenTracker trackScreen, MedicalInfoStatusProvider getSpecialtiesUseCase, GetUserUseCase getUserUseCase) {
        this.trackScreenPresenterTrackScreen = trackScreen;
        this.getSpecialtiesUseCase = getSpecialtiesUseCase;
        this.getUserUseCase = getUserUseCase;
    }

    /**
     * This returns immediately; the screen is reported later, after both loads succeed, and each
     * call starts its own user load.
     */
    public final void trackScreen(ScreenName name, ScreenType type, ScreenCategory category, String subCategory) {
        trackScreenForUser(name, type, category, subCategory);
    }

    public final void trackScreen(String name, ScreenType type, ScreenCategory category, String subCategory) {
        trackScreenForUser(name, type, category, subCategory);
    }
}
