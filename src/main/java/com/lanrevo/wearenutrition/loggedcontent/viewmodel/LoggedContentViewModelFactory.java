/*
 * Builds LoggedContentViewModel instances for Dagger. The four Providers are stored at
 * construction, and on each get one dependency is pulled from each Provider and passed to the view
 * model constructor.
 */
package com.lanrevo.wearenutrition.loggedcontent.viewmodel;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.common.provider.TermsAcceptedChecker;
import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;
import javax.inject.Provider;
import library.session.SessionObserver;

public final class LoggedContentViewModelFactory implements Factory {
	private final Provider<TrackScreenPresenter> trackScreenProvider;
	private final Provider<TermsAcceptedChecker> tosStatusUseCaseProvider;
	private final Provider<SessionObserver> refreshTokenUseCaseProvider;
	private final Provider<LogoutUseCase> closeSessionUseCaseProvider;

	/**
	 * Queries every provider again on each call, so whether dependencies are shared depends on
	 * their scoping; each new view model starts its own two subscriptions.
	 */
	public LoggedContentViewModel newInstance() {
		return newInstance(this.trackScreenProvider.get(), this.tosStatusUseCaseProvider.get(), this.refreshTokenUseCaseProvider.get(), this.closeSessionUseCaseProvider.get());
	}

	/**
	 * Static factory that does the same as calling the constructor directly.
	 */
	public static LoggedContentViewModelFactory create(Provider<TrackScreenPresenter> trackScreenProvider, Provider<TermsAcceptedChecker> tosStatusUseCaseProvider, Provider<SessionObserver> refreshTokenUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider) {
		return new LoggedContentViewModelFactory(trackScreenProvider, tosStatusUseCaseProvider, refreshTokenUseCaseProvider, closeSessionUseCaseProvider);
	}

	/**
	 * Builds a view model from ready dependencies without going through any provider.
	 */
	public static LoggedContentViewModel newInstance(TrackScreenPresenter trackScreen, TermsAcceptedChecker getTosStatusUseCase, SessionObserver refreshTokenSubscriptionUseCase, LogoutUseCase closeSessionUseCase) {
		return new LoggedContentViewModel(trackScreen, getTosStatusUseCase, refreshTokenSubscriptionUseCase, closeSessionUseCase);
	}

	public LoggedContentViewModelFactory(Provider<TrackScreenPresenter> trackScreenProvider, Provider<TermsAcceptedChecker> tosStatusUseCaseProvider, Provider<SessionObserver> refreshTokenUseCaseProvider, Provider<LogoutUseCase> closeSessionUseCaseProvider) {
		this.trackScreenProvider = trackScreenProvider;
		this.tosStatusUseCaseProvider = tosStatusUseCaseProvider;
		this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
		this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
	}

	/**
	 * Factory is used here as a raw type, so the result is returned as Object and callers must
	 * cast it.
	 */
	@Override
	public Object get() {
		return this.newInstance();
	}
}
