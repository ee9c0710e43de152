/*
 * Decides where the teaser leads once the video is done, and counts how often that has happened.
 * onVideoFinished first increments a counter kept in SharedPreferences, then checks for a session.
 * With a session it emits the logged-content action; without one it starts a background logout and
 * emits the main action. The activity observes getActions and navigates. The counter goes through
 * a Kotlin property-delegate object, which receives the videoCount metadata at index 0 of the
 * array.
 */
package com.lanrevo.wearenutrition.teaser.vm;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.prefs.IntPreference;

public final class TeaserViewModel extends BaseViewModel {
    /**
     * Reflection metadata describing videoCount; it is passed to the IntPreference getter and
     * setter as the property being accessed.
     */
    static final KProperty[] propertyDelegates = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(TeaserViewModel.class, "videoCount", "getVideoCount()I", 0))};

    private final SharedPreferences preferences;
    private final IsLoggedInUseCase hasSessionUseCase;
    private final LogoutUseCase closeSessionUseCase;

    /**
     * Holds only the latest action; setValue must be called on the main thread.
     */
    private final MutableLiveData<TeaserAction> actionLiveData = new MutableLiveData<>();
    private final IntPreference videoCounter;

    public TeaserViewModel(SharedPreferences sharedPreferences, IsLoggedInUseCase hasSessionUseCase, LogoutUseCase closeSessionUseCase) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(hasSessionUseCase, "hasSessionUseCase");
        Intrinsics.checkNotNullParameter(closeSessionUseCase, "closeSessionUseCase");
        this.preferences = sharedPreferences;
        this.hasSessionUseCase = hasSessionUseCase;
        this.closeSessionUseCase = closeSessionUseCase;
        // Uses the key SPLASH_VIDEO_VIEWS, with 0 as the value when nothing is stored yet.
        videoCounter = new IntPreference(preferences, "SPLASH_VIDEO_VIEWS", 0, 4, null);
    }

    public final LiveData<TeaserAction> getActions() {
        return actionLiveData;
    }

    public final void onVideoFinished() {
        // Example: a stored 2 becomes 3, and with nothing stored 0 becomes 1. The read and the
        // write are separate calls.
        setVideoCount(getVideoCount() + 1);

        TeaserAction action;
        if (hasSessionUseCase.isLoggedIn()) {
            action = TeaserAction.NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY;
        } else {
            // The logout is only started here, not awaited, so the navigation action is emitted
            // straight away.
            closeSession();
            action = TeaserAction.NAVIGATE_TO_MAIN_ACTIVITY;
        }
        actionLiveData.setValue(action);
    }

    // Closes any leftover session in the background; completion is ignored.
    private void closeSession() {
        // The logout runs subscribed on the IO scheduler, with results delivered on the main
        // thread. An error is rethrown wrapped in OnErrorNotImplementedException, and completion
        // runs NoOpAction.
        Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(RxSchedulersKt.subscribeOnIO(RxSchedulersKt.observeOnMainThread(closeSessionUseCase.execute())), (Function1<Throwable, Unit>) error -> { throw new OnErrorNotImplementedException(error); }, NoOpAction.instance);
        // Hands the subscription to BaseViewModel's disposable tracking.
        addDisposable(disposable);
    }

    private void setVideoCount(int i) {
        videoCounter.setValue(this, propertyDelegates[0], i);
    }

    private int getVideoCount() {
        return videoCounter.getValue(this, propertyDelegates[0]);
    }

    /**
     * A completion callback with no arguments, shared as a single instance; it returns Unit.
     */
    static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction instance = new NoOpAction();

        @Override
        public Object invoke() {
            noOp();
            return Unit.INSTANCE;
        }

        NoOpAction() {
            super(0);
        }

        public final void noOp() {
        }
    }
}
