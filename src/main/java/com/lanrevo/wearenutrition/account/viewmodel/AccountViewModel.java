package com.lanrevo.wearenutrition.account.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;
import com.lanrevo.wearenutrition.account.usecase.GetUserUseCase;
import com.lanrevo.wearenutrition.account.usecase.UpdateUserUseCase;
import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoProvider;
import com.lanrevo.wearenutrition.common.provider.MedicalInfoStatusProvider;
import com.lanrevo.wearenutrition.login.domain.IsLoggedInUseCase;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.io.File;

import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.core.common.util.Logger;
import library.core.common.util.RxExtensions;

/**
 * State for the account screen: the session flag, user data for the UI, loader and error events,
 * and a signal for a successful update. All LiveData is created in the constructor, so the getters
 * never return null.
 */
public final class AccountViewModel extends BaseViewModel {
    // Uses false for z when bit 0 of the mask is set
    public static void checkSession$default(AccountViewModel accountViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        accountViewModel.checkSession(z);
    }

    private final IsLoggedInUseCase hasSessionUseCase;
    private final MutableLiveData<Boolean> sessionState;
    private final MutableLiveData<AccountUserDataUi> userState;
    private final SingleLiveEvent<LoaderState> uiEvents;
    private final GetUserUseCase getUserUseCase;
    private final MutableLiveData<Unit> updateSuccess;
    private final UpdateUserUseCase updateUserUseCase;
    private final LogoutUseCase closeSessionUseCase;
    private final MedicalInfoProvider getCountrySubdivisionsUseCase;
    private final MedicalInfoStatusProvider getSpecialtiesUseCase;
    private final TrackScreenPresenter trackScreen;
    private final TrackEventPresenter trackEvent;
    private File photoFile;

    public AccountViewModel(IsLoggedInUseCase hasSessionUseCase, GetUserUseCase getUserUseCase, UpdateUserUseCase updateUserUseCase, LogoutUseCase closeSessionUseCase, MedicalInfoProvider getCountrySubdivisionsUseCase, MedicalInfoStatusProvider getSpecialtiesUseCase, TrackScreenPresenter trackScreen, TrackEventPresenter trackEvent) {
        Intrinsics.checkNotNullParameter(hasSessionUseCase, "hasSessionUseCase");
        Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
        Intrinsics.checkNotNullParameter(updateUserUseCase, "updateUserUseCase");
        Intrinsics.checkNotNullParameter(closeSessionUseCase, "closeSessionUseCase");
        Intrinsics.checkNotNullParameter(getCountrySubdivisionsUseCase, "getCountrySubdivisionsUseCase");
        Intrinsics.checkNotNullParameter(getSpecialtiesUseCase, "getSpecialtiesUseCase");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        Intrinsics.checkNotNullParameter(trackEvent, "trackEvent");
        this.hasSessionUseCase = hasSessionUseCase;
        this.getUserUseCase = getUserUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.closeSessionUseCase = closeSessionUseCase;
        this.getCountrySubdivisionsUseCase = getCountrySubdivisionsUseCase;
        this.getSpecialtiesUseCase = getSpecialtiesUseCase;
        this.trackScreen = trackScreen;
        this.trackEvent = trackEvent;
        this.sessionState = new MutableLiveData<Boolean>();
        this.userState = new MutableLiveData<AccountUserDataUi>();
        this.uiEvents = new SingleLiveEvent<LoaderState>();
        this.updateSuccess = new MutableLiveData<Unit>();
    }

    /**
     * sessionState is set before any load so observers get the flag even when logged out. Data
     * loads only for a live session, and z goes through to getUser.
     */
    public final void checkSession(boolean z) {
        boolean isLoggedIn = this.hasSessionUseCase.isLoggedIn();
        this.sessionState.setValue(isLoggedIn);
        if (isLoggedIn) {
            loadData(z);
        }
    }

    /**
     * Read only inside checkUpdate. Set it before calling that method, or the update carries
     * whatever file was set last, or null if none was set.
     */
    public final void setPhotoFile(File file) {
        this.photoFile = file;
    }

    /**
     * On completion sessionState turns false. Errors are swallowed, so a failed logout leaves
     * sessionState as it was and shows no error.
     */
    public final void logOut() {
        LogoutUseCase logoutUseCase = this.closeSessionUseCase;
        Disposable disposable = RxExtensions.applySchedulers(logoutUseCase.execute()).subscribe((Action) new Action() {
            @Override
            public final void run() {
                sessionState.setValue(false);
            }
        }, (Consumer) IgnoreErrorConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(disposable, "closeSessionUseCase.exec…    { }\n                )");
        addDisposable(disposable);
    }

    private final void loadData(boolean z) {
        // zip emits only after all three sources succeed. If any one fails, none of the results is
        // used and onUserError runs.
        Single zip = Single.zip((SingleSource) getUserUseCase.execute(z), (SingleSource) getCountrySubdivisionsUseCase.fetchRegistrationInfo(),
                (SingleSource) getSpecialtiesUseCase.execute(), (Function3) CombineUserDataFunction.instance);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip(\n            …              }\n        )");

        // Bound reference to onUserError; its name and signature serve reflective lookup
        final class OnUserErrorFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((AccountViewModel) receiver).onUserError(p1);
            }

            OnUserErrorFunction(AccountViewModel viewModel) {
                super(1, viewModel, AccountViewModel.class, "onUserError", "onUserError(Ljava/lang/Throwable;)V", 0);
            }
        }

        // A successful load reaches userState through postValue, while checkUpdate uses setValue.
        Disposable disposable = RxExtensions.withLoader(RxExtensions.applySchedulers(zip), (MutableLiveData) uiEvents).subscribe(
                new FunctionConsumer(new PostValueFunction(userState)),
                new FunctionConsumer(new OnUserErrorFunction(this)));
        Intrinsics.checkNotNullExpressionValue(disposable, "Single.zip(\n            …erError\n                )");
        addDisposable(disposable);
    }

    public final void checkUpdate(UserUpdate userUpdate) {
        Intrinsics.checkNotNullParameter(userUpdate, "userUpdate");
        // The picture is set before updateUser runs so the request carries it, and any picture
        // already on userUpdate is replaced.
        userUpdate.setPicture(this.photoFile);
        Single zip = Single.zip((SingleSource) updateUserUseCase.execute(userUpdate),
                (SingleSource) getCountrySubdivisionsUseCase.fetchRegistrationInfo(),
                (SingleSource) getSpecialtiesUseCase.execute(), (Function3) CombineUserUpdateFunction.instance);
        Intrinsics.checkNotNullExpressionValue(zip, "Single.zip(\n            …              }\n        )");

        // Bound reference to onUserError; its name and signature serve reflective lookup
        final class OnUserUpdateErrorFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((AccountViewModel) receiver).onUserError(p1);
            }

            OnUserUpdateErrorFunction(AccountViewModel viewModel) {
                super(1, viewModel, AccountViewModel.class, "onUserError", "onUserError(Ljava/lang/Throwable;)V", 0);
            }
        }

        // On success the order is tracking, then updateSuccess, then userState, so updateSuccess
        // observers run before the new user data arrives.
        Disposable disposable = RxExtensions.withLoader(RxExtensions.applySchedulers(RxExtensions.transformUpdate(zip)),
                (MutableLiveData) uiEvents).subscribe((Consumer) new Consumer<AccountUserDataUi>() {
            @Override
            public final void accept(AccountUserDataUi userData) {
                trackUpdateUser();
                updateSuccess.setValue(Unit.INSTANCE);
                userState.setValue(userData);
            }
        }, new FunctionConsumer(new OnUserUpdateErrorFunction(this)));
        Intrinsics.checkNotNullExpressionValue(disposable, "Single.zip(\n            …    }, this::onUserError)");
        addDisposable(disposable);
    }

    /**
     * Failures of both load and update end here. userState keeps its previous value, and the error
     * reaches the UI only through uiEvents.
     */
    private final void onUserError(Throwable th) {
        Logger.logError("Issues retrieving user data", th);
        this.uiEvents.setValue(new LoaderState.ErrorStates.ErrorState(th));
    }

    /**
     * The getters expose read-only views so that only this class writes the values.
     */
    public final LiveData<Boolean> getSessionState() {
        return this.sessionState;
    }

    public final LiveData<LoaderState> getUiEvents() {
        return this.uiEvents;
    }

    public final LiveData<AccountUserDataUi> getUserState() {
        return this.userState;
    }

    public final LiveData<Unit> getUpdateSuccess() {
        return this.updateSuccess;
    }

    /**
     * Sends SIGN_IN under PROFILE with empty content. trackUpdateUser sends the same for
     * UPDATE_USER, only after a successful update.
     */
    public final void trackSignIn() {
        TrackEventPresenter trackEventPresenter = this.trackEvent;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.SIGN_IN;
        AnalyticsCategory analyticsCategory = AnalyticsCategory.PROFILE;
        String content = "";
        trackEventPresenter.track(analyticsEvent, analyticsCategory, content);
    }

    private final void trackUpdateUser() {
        TrackEventPresenter trackEventPresenter = this.trackEvent;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.UPDATE_USER;
        AnalyticsCategory analyticsCategory = AnalyticsCategory.PROFILE;
        String content = "";
        trackEventPresenter.track(analyticsEvent, analyticsCategory, content);
    }
}
