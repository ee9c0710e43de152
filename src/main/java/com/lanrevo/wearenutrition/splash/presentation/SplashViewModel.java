/*
 * Drives the splash screen. On construction it requests the app update state; when no update is
 * required, it refreshes medical info and then picks where to navigate. Results reach the UI
 * through one LiveData of LoaderState, which carries ConfigReady, the error states and finally a
 * NavigateEvent. The destination depends on whether a URI was set through setVideoUri, on a view
 * count stored in SharedPreferences, and on the login state; a user without a session is logged
 * out in the background. Subscriptions other than the logout are registered with addDisposable.
 */
package com.lanrevo.wearenutrition.splash.presentation;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.lanrevo.wearenutrition.common.config.model2.UpdateState;
import com.lanrevo.wearenutrition.common.config.usecase.UpdateStateUseCase;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;
import com.lanrevo.wearenutrition.splash.usecase.UpdateMedicalInfoUseCase;
import com.lanrevo.wearenutrition.splash.ui.model.SplashDestination;
import com.lanrevo.wearenutrition.splash.ui.model.SplashEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.prefs.IntPreference;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class SplashViewModel extends BaseViewModel {

    private final UpdateStateUseCase getAppConfigurationUC;
    private final IsLoggedInUseCase hasSessionUseCase;
    private final UpdateMedicalInfoUseCase updateMedicalInfoUC;
    private final LogoutUseCase closeSessionUseCase;
    private final IntPreference videoCountPreference;
    private final MutableLiveData<LoaderState> stateLiveData;
    /**
     * Set only through setVideoUri and exposed to the UI through getVideoUri.
     */
    private Uri videoUri;
    /**
     * Mirrors whether videoUri is non-null; when true, the teaser branch is skipped whatever the
     * stored count is.
     */
    private boolean isVideoSelected;

    public SplashViewModel(UpdateStateUseCase getAppConfigurationUC,
                           IsLoggedInUseCase hasSessionUC,
                           UpdateMedicalInfoUseCase updateMedicalInfoUC,
                           LogoutUseCase closeSessionUC,
                           SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(getAppConfigurationUC, "getAppConfigurationUC");
        Intrinsics.checkNotNullParameter(hasSessionUC, "hasSessionUC");
        Intrinsics.checkNotNullParameter(updateMedicalInfoUC, "updateMedicalInfoUC");
        Intrinsics.checkNotNullParameter(closeSessionUC, "closeSessionUC");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.getAppConfigurationUC = getAppConfigurationUC;
        hasSessionUseCase = hasSessionUC;
        this.updateMedicalInfoUC = updateMedicalInfoUC;
        closeSessionUseCase = closeSessionUC;
        // Backed by SharedPreferences under the key SPLASH_VIDEO_VIEWS; this class only reads the
        // value, through getVideoCount.
        videoCountPreference = new IntPreference(sharedPreferences, "SPLASH_VIDEO_VIEWS", 0, 4, null);

        // Must be assigned before loadAppConfiguration is called, because that method's callbacks
        // write to this LiveData.
        stateLiveData = new MutableLiveData();
        // Work starts as soon as the view model is built, so every new instance issues its own
        // configuration request.
        loadAppConfiguration();
    }

    public final LiveData<LoaderState> getState() {
        return stateLiveData;
    }

    public final Uri getVideoUri() {
        return videoUri;
    }

    public final void setVideoUri(Uri uri) {
        videoUri = uri;
        // Passing null clears the selection, so the view-count check applies again on the next
        // navigation decision.
        isVideoSelected = (videoUri != null);
    }

    public final void loadAppConfiguration() {
        // doOnSuccess runs before the subscriber's success callback, so for NotRequired the
        // medical-info refresh is started before ConfigReady is set; any other update state only
        // produces ConfigReady and no navigation from here.
        final Single configuration = RxSchedulersKt.observeOnMainThread(getAppConfigurationUC.execute())
                .doOnSuccess(new Consumer<UpdateState>() {
                    @Override
                    public final void accept(UpdateState updateState) {
                        if (updateState instanceof UpdateState.NotRequired) {
                            updateMedicalInfo();
                        }

                    }

                });
        Intrinsics.checkNotNullExpressionValue(configuration, "getAppConfigurationUC.ex\u2026ories()\n                }");

        // The first function handles failures by mapping them to loader error states; the second
        // emits ConfigReady for every successful state, NotRequired included.
        this.addDisposable(SubscribersKt.subscribeBy(configuration, (Function1) (new Function1() {
            public Object invoke(Object p1) {
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                SplashViewModel.this.onConfigurationError(p1);
            }
        }), (Function1) (new Function1() {
            public Object invoke(Object p1) {
                this.invoke((UpdateState) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(UpdateState it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                SplashViewModel.this.stateLiveData.setValue(new SplashEvent.ConfigReady(it));
            }
        })));
    }

    private final void onConfigurationError(Throwable error) {
        MutableLiveData<LoaderState> liveData = this.stateLiveData;
        LoaderState state;
        // A NoConnectionException becomes FailureState and any other error becomes ErrorState, so
        // the UI can treat a missing connection differently from other failures.
        if (error instanceof NoConnectionException) {
            state = (new LoaderState.ErrorStates.FailureState(error));
        } else {
            state = (new LoaderState.ErrorStates.ErrorState(error));
        }

        liveData.setValue(state);
    }

    private final void updateMedicalInfo() {
        // onErrorComplete turns a failed refresh into completion, so the completion callback, and
        // with it navigation, runs whether or not medical info was updated.
        Completable completable = RxSchedulersKt.observeOnMainThread(updateMedicalInfoUC.execute()).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(completable, "updateMedicalInfoUC.exec\u2026       .onErrorComplete()");
        this.addDisposable(SubscribersKt.subscribeBy(completable, (Function1<Throwable, Unit>) error -> { throw new OnErrorNotImplementedException(error); }, (Function0) (new Function0() {
            public Object invoke() {
                SplashViewModel.this.onUpdateMedicalInformationCompleted();
                return Unit.INSTANCE;
            }
        })));
    }

    private final void onUpdateMedicalInformationCompleted() {
        SplashDestination destination;
        // The teaser is shown until it has been viewed three times, unless a video was selected
        if (!this.isVideoSelected && this.getVideoCount() < 3) {
            destination = SplashDestination.SHOW_TEASER;
        } else if (this.hasSessionUseCase.isLoggedIn()) {
            destination = SplashDestination.NAVIGATE_TO_LOGGED_CONTENT_ACTIVITY;
        } else {
            // The logout is started but not awaited, so the navigation event may be posted while
            // it is still running.
            this.closeSession();
            destination = SplashDestination.NAVIGATE_TO_MAIN_ACTIVITY;
        }

        SplashEvent.NavigateEvent event = new SplashEvent.NavigateEvent(destination);
        // Unlike the setValue calls elsewhere, postValue hands the event to the main thread; a
        // second postValue before that delivery would replace this one.
        this.stateLiveData.postValue(event);
    }

    private final void closeSession() {
        // Runs with errors suppressed and is not added to the view model's disposables, so
        // clearing the view model does not cancel it.
        RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.closeSessionUseCase.execute())).onErrorComplete().subscribe();
    }

    private final int getVideoCount()  {
        // Reads through the IntPreference delegate, passing this view model as the owner and the
        // videoCount property reference from delegatedProperties.
        return videoCountPreference.getValue(this, delegatedProperties[0]);
    }

    /**
     * Holds the property reference that getVideoCount hands to the delegate; index 0 is the
     * videoCount property.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(SplashViewModel.class, "videoCount", "getVideoCount()I", 0))};

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

    }
}
