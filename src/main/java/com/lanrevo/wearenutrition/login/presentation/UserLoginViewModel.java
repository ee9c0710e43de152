/*
 * Drives the login screen: construction records a screen view, login runs LoginUseCase off the
 * main thread, and a successful login fetches the device's Firebase instance-id token and sends it
 * with the user name as a profile update. Results reach the UI only through three LiveData values,
 * loading, error and profileUpdated, each written with postValue so any thread may publish. Only
 * the login subscription is registered through addDisposable; the profile update runs in a nested
 * subscription inside the token callback.
 */
package com.lanrevo.wearenutrition.login.presentation;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;
import com.lanrevo.wearenutrition.account.usecase.UpdateUserUseCase;
import com.lanrevo.wearenutrition.login.domain.LoginUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import library.core.common.livedata.BaseViewModel;

public final class UserLoginViewModel extends BaseViewModel {
    /**
     * Holds no members; it exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    private final LoginUseCase loginUseCase;
    private final TrackScreenPresenter trackScreen;
    private final TrackEventPresenter trackEvent;
    private final UpdateUserUseCase userUpdateUseCase;
    /**
     * Posted true when the profile update with the device token succeeds, false when either the
     * login or that update fails.
     */
    private final MutableLiveData<Boolean> profileUpdated;
    /**
     * Receives the Throwable from either a failed login or a failed profile update, so observers
     * cannot tell the two apart by this value alone.
     */
    private final MutableLiveData<Throwable> loginError;
    /**
     * Posted true when the login subscription starts and false on a login error.
     */
    private final MutableLiveData<Boolean> loginLoading;

    public UserLoginViewModel(LoginUseCase loginUseCase,
                              TrackScreenPresenter trackScreen,
                              TrackEventPresenter trackEvent,
                              UpdateUserUseCase userUpdateUseCase) {
        super();
        Intrinsics.checkNotNullParameter(loginUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        Intrinsics.checkNotNullParameter(userUpdateUseCase, "userUpdateUseCase");
        this.loginUseCase = loginUseCase;
        this.trackScreen = trackScreen;
        this.trackEvent = trackEvent;
        this.userUpdateUseCase = userUpdateUseCase;
        // Called before the LiveData fields are assigned; it only uses trackScreen, which is
        // already set.
        trackLoginScreen();

        profileUpdated = new MutableLiveData<>();
        loginError = new MutableLiveData<>();
        loginLoading = new MutableLiveData<>();
    }

    public final LiveData<Boolean> getProfileUpdated() { return profileUpdated; }
    public final LiveData<Boolean> getLoginLoading() { return loginLoading; }
    public final LiveData<Throwable> getLoginError() { return loginError; }

    public final void login(String user, String pass, boolean isRemember) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");

        // subscribeOn moves the subscription to the io scheduler, while observeOn makes the
        // doOnError and subscribe callbacks run on the main thread.
        Disposable disposable = this.loginUseCase.execute(user, pass, isRemember)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable subscription) {
                        // Runs on an io thread, because subscribeOn sits downstream of this step,
                        // which is why postValue is used.
                        loginLoading.postValue(true);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // On success the flag is not reset here; the success path goes on to the
                        // token update instead.
                        loginLoading.postValue(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        // Called on the main thread after the login Completable completes; the
                        // user name is reused as the identifier in the profile update.
                        updateUserDeviceToken(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // A failed login also reports the profile as not updated, so observers of
                        // profileUpdated see a result on this path too.
                        profileUpdated.postValue(false);
                        loginError.postValue(error);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "this");
        addDisposable(disposable);
    }

    private final void trackLoginScreen() {
        // The fourth argument is the not-applicable marker value supplied by NotApplicable.NA.
        trackScreen.trackScreen(ScreenName.LOGIN, ScreenType.FORM, ScreenCategory.PROFILE, NotApplicable.NA.getValue());
    }

    /**
     * Called from outside; the empty string is passed as the event's third argument.
     */
    public final void trackLoginSuccess() { trackEvent.trackEvent(AnalyticsEvent.LOGIN_SUCCESS, AnalyticsCategory.PROFILE, ""); }

    // Stores the device's Firebase token on the logged-in user's profile.
    private final void updateUserDeviceToken(String user) {
        // The token lookup is asynchronous, so the update only happens once the Task completes.
        FirebaseInstanceId id = FirebaseInstanceId.getInstance();
        Intrinsics.checkNotNullExpressionValue(id, "FirebaseInstanceId.getInstance()");
        id.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public final void onComplete(Task<InstanceIdResult> task) {
                Intrinsics.checkNotNullParameter(task, "task");
                // On this path and the two null checks below, nothing is posted to profileUpdated
                // or loginError, so observers receive no outcome.
                if (!task.isSuccessful()) {
                    Log.d("UserLoginViewModel", "Error getting device token");
                    return;
                }
                InstanceIdResult result = task.getResult();
                if (result == null) {
                    return;
                }
                String token = result.getToken();
                if (token == null) {
                    return;
                }
                // Only the user name (fifth argument) and the token (twelfth) are set; the
                // remaining arguments are null apart from the literal 2031.
                UserUpdate userUpdate = new UserUpdate(null, null, null, null, user,
                        null, null, null, null, null, null, token, 2031, null);
                // No schedulers are set, so callbacks run on whatever thread UpdateUserUseCase
                // emits on; postValue keeps the LiveData writes correct from any thread.
                userUpdateUseCase.execute(userUpdate)
                        .subscribe(new Consumer<User>() {
                            @Override
                            public final void accept(User response) {
                                // The response User is ignored; only the success signal is
                                // published.
                                profileUpdated.postValue(true);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable error) {
                                // Mirrors the login error handler so both failure sources leave
                                // the same pair of values.
                                profileUpdated.postValue(false);
                                loginError.postValue(error);
                            }
                        });
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
