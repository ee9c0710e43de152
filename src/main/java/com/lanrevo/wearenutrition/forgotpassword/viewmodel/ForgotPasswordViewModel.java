/*
 * Drives the forgot-password screen: construction records a screen view, and each resetPassword
 * call runs the reset use case and reports its progress and outcome through three observable
 * streams. loading turns true on subscribe and false when the request ends by any path. On success
 * the method first records an analytics event and then emits resetSuccess; on failure it emits the
 * throwable on error. Observers read these through the LiveData getters, which hide the mutable
 * types.
 */
package com.lanrevo.wearenutrition.forgotpassword.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.forgotpassword.domain.usecase.ResetPasswordUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;

/**
 * ViewModel for the Forgot Password screen.
 *
 * It is in charge of executing the use case to reset the password when the
 * [resetPassword] method is called, tracking the screen view and the
 * reset password event if the use case execution was successful.
 *
 * It also notifies the reset operation result with [resetSuccess] and [error] properties,
 * and its status using the [loading] property.
 *
 */
public final class ForgotPasswordViewModel extends BaseViewModel {

    private final ResetPasswordUseCase resetPasswordUseCase;

    private final TrackScreenPresenter trackScreen;

    private final TrackEventPresenter trackEvent;

    private final MutableLiveData<Boolean> loading;

    private final SingleLiveEvent<Unit> resetSuccess;

    private final SingleLiveEvent<Throwable> error;

    public ForgotPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase, TrackScreenPresenter trackScreen, TrackEventPresenter trackEvent) {
        Intrinsics.checkNotNullParameter(resetPasswordUseCase, "resetPasswordUseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.trackScreen = trackScreen;
        this.trackEvent = trackEvent;
        this.loading = new MutableLiveData<>();
        this.resetSuccess = new SingleLiveEvent<>();
        this.error = new SingleLiveEvent<>();
        // Runs last, so trackScreen is already assigned. It fires once per ViewModel instance.
        trackScreenView();
    }

    private final void trackScreenView() {
        this.trackScreen.trackScreen(ScreenName.FORGOT_PASSWORD, ScreenType.FORM, ScreenCategory.PROFILE, NotApplicable.NA.getValue());
    }

    private final void trackResetEvent() {
        this.trackEvent.trackEvent(AnalyticsEvent.FORGOT_PASSWORD, AnalyticsCategory.PROFILE, "");
    }

    public final void resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // observeOnMainThread moves the completion and error callbacks to the main thread, where
        // LiveData.setValue must run. The doOnSubscribe step, however, runs on the thread that
        // calls resetPassword, so this method has to be called from the main thread too.
        Disposable disposable = RxSchedulersKt.observeOnMainThread(this.resetPasswordUseCase.resetPassword(email)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                loading.setValue(true);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                // doFinally runs after completion, after an error and on disposal, so loading is
                // reset on every path once the request ends.
                loading.setValue(false);
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                // The use case turns errors other than ServerException into completion, so this
                // branch also runs for such failures, recording the event and signalling success.
                trackResetEvent();
                resetSuccess.setValue(Unit.INSTANCE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // Given the use case's filter, the errors that reach here are ServerException
                // instances.
                error.setValue(throwable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "resetPasswordUseCase.exe\u2026value = it\n            })");
        // Registers the subscription with BaseViewModel. Each call adds a new one, and nothing
        // here cancels an earlier request.
        addDisposable(disposable);
    }

    public final LiveData<Unit> getResetSuccess() {
        return this.resetSuccess;
    }

    public final LiveData<Throwable> getError() {
        return this.error;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }
}
