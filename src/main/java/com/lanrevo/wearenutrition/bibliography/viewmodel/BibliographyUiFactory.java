/*
 * Dagger factory that builds a BibliographyListViewModel from three providers: the list use case,
 * the tracking presenter and shared preferences. get resolves each provider and passes the
 * results, in that order, to newInstance, which calls the view model constructor. create is the
 * static entry point for building the factory itself. Each get call constructs a new view model.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel;

import android.content.SharedPreferences;

import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyListUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BibliographyUiFactory implements Factory {
	private final Provider<GetBibliographyListUseCase> localDataSourceProvider;
	private final Provider<TrackEventPresenter> apiProvider;
	private final Provider<SharedPreferences> preferencesProvider;

	public BibliographyUiFactory(Provider<GetBibliographyListUseCase> localDataSourceProvider, Provider<TrackEventPresenter> apiProvider, Provider<SharedPreferences> preferencesProvider) {
		this.localDataSourceProvider = localDataSourceProvider;
		this.apiProvider = apiProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public BibliographyListViewModel get() {
		// Providers are queried on every get, not when the factory is built, so the new view model
		// receives whatever each provider returns at that moment.
		return newInstance(this.localDataSourceProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
	}

	public static BibliographyUiFactory create(Provider<GetBibliographyListUseCase> localDataSourceProvider, Provider<TrackEventPresenter> apiProvider, Provider<SharedPreferences> preferencesProvider) {
		return new BibliographyUiFactory(localDataSourceProvider, apiProvider, preferencesProvider);
	}

	public static BibliographyListViewModel newInstance(GetBibliographyListUseCase getBibliographyListUseCase, TrackEventPresenter trackEventPresenter, SharedPreferences preferences) {
		return new BibliographyListViewModel(getBibliographyListUseCase, trackEventPresenter, preferences);
	}
}
