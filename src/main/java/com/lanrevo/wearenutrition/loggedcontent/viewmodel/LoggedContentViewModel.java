/*
 * Holds the state for the logged-in area as three LiveData streams and reports screen views to
 * analytics. On construction it starts two Rx subscriptions, one on terms-of-service acceptance
 * and one on login state. Each runs its work on the IO scheduler and delivers values on the main
 * thread, where they are written into their LiveData. Errors from the terms stream are dropped,
 * while errors from the login stream are rethrown. Callers push notifications in through
 * handleNotification.
 */
package com.lanrevo.wearenutrition.loggedcontent.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.common.provider.TermsAcceptedChecker;
import com.lanrevo.wearenutrition.common.notification.NotificationData;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;
import library.session.SessionObserver;
import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Observable;

public final class LoggedContentViewModel extends BaseViewModel {
	public static final Companion Companion = new Companion(null);
	private final TrackScreenPresenter trackScreenUseCase;
	private final TermsAcceptedChecker tosStatusUseCase;
	private final SessionObserver refreshTokenUseCase;
	private final LogoutUseCase closeSessionUseCase;
	private final MutableLiveData<Boolean> tosStatusLiveData;
	private final MutableLiveData<Boolean> tokenRefreshLiveData;
	private final MutableLiveData<NotificationData> notificationLiveData;

	private final void checkTosStatus() {
		// The terms stream does its work on the IO scheduler and delivers each value on the main
		// thread, which LiveData.setValue requires. Errors go to ThrowableIgnorer, so a failure
		// ends the stream silently and the LiveData keeps its last value.
		Disposable disposable = RxSchedulersKt.subscribeOnIO(RxSchedulersKt.observeOnMainThread(this.tosStatusUseCase.observeTermsAccepted())).subscribe((Consumer)
			new Consumer<Boolean>() {
				@Override
				public final void accept(Boolean it) {
					// Writes through getTosStatus, the same MutableLiveData that observeTosStatus
					// exposes read-only.
					LoggedContentViewModel.this.getTosStatus().setValue(it);
				}
			}, (Consumer)ThrowableIgnorer.INSTANCE);
		// Throws if subscribe returned null; the string only labels that failure.
		Intrinsics.checkNotNullExpressionValue(disposable, "getTosStatusUseCase.exec\u2026      }, {\n            })");
		this.addDisposable(disposable);
	}

	private final void refreshToken() {
		// The login stream is subscribed on IO here, and delivery moves to the main thread two
		// steps below so the handler may call setValue.
		Observable tokenUpdates = RxSchedulersKt.subscribeOnIO(this.refreshTokenUseCase.observeLoggedIn());
		Intrinsics.checkNotNullExpressionValue(tokenUpdates, "refreshTokenSubscription…         .subscribeOnIO()");
		tokenUpdates = RxSchedulersKt.observeOnMainThread(tokenUpdates);
		Intrinsics.checkNotNullExpressionValue(tokenUpdates, "refreshTokenSubscription…   .observeOnMainThread()");
		// Forwards every emitted login state to the token refresh LiveData
		final class TokenRefreshHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				// Casts each emitted value to Boolean and returns Unit, because Function1 must
				// return a result.
				this.onTokenRefresh((Boolean)value);
				return Unit.INSTANCE;
			}

			public final void onTokenRefresh(Boolean it) {
				// Reaches the private field through the static accessor because the handler is a
				// separate class.
				LoggedContentViewModel.access$getTokenRefreshLiveData$p(LoggedContentViewModel.this).setValue(it);
			}

			TokenRefreshHandler() {
				super(1);
			}
		}
		// subscribeBy takes onError, onComplete, then onNext. An error is rethrown wrapped in
		// OnErrorNotImplementedException, completion does nothing, and each value goes to the
		// handler.
		Disposable disposable = SubscribersKt.subscribeBy(tokenUpdates, (Function1<Throwable, Unit>) error -> { throw new OnErrorNotImplementedException(error); }, (Function0<Unit>) () -> Unit.INSTANCE, (Function1)(new TokenRefreshHandler()));
		this.addDisposable(disposable);
	}

	/**
	 * Every track method passes the not-applicable value as its last argument; only the screen
	 * name, type and category differ.
	 */
	public final void trackDiagnosticScreen() {
		this.trackScreenUseCase.trackScreen(ScreenName.DIAGNOSTIC, ScreenType.LIST, ScreenCategory.DIAGNOSTIC, NotApplicable.NA.getValue());
	}

	public final void trackCollaborationHubScreen() {
		this.trackScreenUseCase.trackScreen(ScreenName.COLLABORATION_HUB, ScreenType.LIST, ScreenCategory.COLLABORATION_HUB, NotApplicable.NA.getValue());
	}

	public final void trackNutritionTodayScreen() {
		this.trackScreenUseCase.trackScreen(ScreenName.NUTRITION_TODAY, ScreenType.LIST, ScreenCategory.NUTRITION_TODAY, NotApplicable.NA.getValue());
	}

	/**
	 * Comments are reported under the collaboration hub category, not a category of their own.
	 */
	public final void trackCommentsScreen() {
		this.trackScreenUseCase.trackScreen(ScreenName.COMMENTS, ScreenType.LIST, ScreenCategory.COLLABORATION_HUB, NotApplicable.NA.getValue());
	}

	/**
	 * Settings is the only screen here tracked as a MENU type, under the PROFILE category.
	 */
	public final void trackSettingsScreen() {
		this.trackScreenUseCase.trackScreen(ScreenName.SETTINGS, ScreenType.MENU, ScreenCategory.PROFILE, NotApplicable.NA.getValue());
	}

	public final LiveData<Boolean> observeTosStatus() {
		return (LiveData)this.tosStatusLiveData;
	}

	public final LiveData<Boolean> observeTokenRefresh() {
		return (LiveData)this.tokenRefreshLiveData;
	}

	public final LiveData<NotificationData> getNotificationData() {
		return (LiveData)this.notificationLiveData;
	}

	/**
	 * Rejects null with an exception before storing; setValue needs the main thread.
	 */
	public final void handleNotification(NotificationData notificationData) {
		Intrinsics.checkNotNullParameter(notificationData, "notificationData");
		this.notificationLiveData.setValue(notificationData);
	}

	public LoggedContentViewModel(TrackScreenPresenter trackScreen, TermsAcceptedChecker getTosStatusUseCase, SessionObserver refreshTokenSubscriptionUseCase, LogoutUseCase closeSessionUseCase) {
		super();
		Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
		Intrinsics.checkNotNullParameter(getTosStatusUseCase, "getTosStatusUseCase");
		Intrinsics.checkNotNullParameter(refreshTokenSubscriptionUseCase, "refreshTokenSubscriptionUseCase");
		Intrinsics.checkNotNullParameter(closeSessionUseCase, "closeSessionUseCase");
		this.trackScreenUseCase = trackScreen;
		this.tosStatusUseCase = getTosStatusUseCase;
		this.refreshTokenUseCase = refreshTokenSubscriptionUseCase;
		this.closeSessionUseCase = closeSessionUseCase;
		// All three LiveData must exist before the two subscriptions below start, since their
		// handlers write into these fields.
		this.tosStatusLiveData = new MutableLiveData();
		this.tokenRefreshLiveData = new MutableLiveData();
		this.notificationLiveData = new MutableLiveData();
		this.checkTosStatus();
		this.refreshToken();
	}

	public final MutableLiveData<Boolean> getTosStatus() {
		return this.tosStatusLiveData;
	}

	/**
	 * Static accessor that the login-state handler uses to read the private token refresh field.
	 */
	public static final MutableLiveData access$getTokenRefreshLiveData$p(LoggedContentViewModel $this) {
		return $this.tokenRefreshLiveData;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
