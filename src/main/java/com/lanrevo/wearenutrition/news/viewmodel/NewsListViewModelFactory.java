/*
 * Dagger factory for NewsListViewModel, holding providers for the list use case, the event tracker
 * and SharedPreferences. get() goes through createInstance(), which asks every provider for a
 * value on each call and passes them to newInstance, so each get() creates a separate ViewModel.
 * The static create and newInstance methods allow building without an existing factory or without
 * providers.
 */
package com.lanrevo.wearenutrition.news.viewmodel;

import android.content.SharedPreferences;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsListUseCase;

public final class NewsListViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<GetNewsListUseCase> newsListUseCaseProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<TrackEventPresenter> trackEventProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * The argument order, use case, tracker, then SharedPreferences, matches the ViewModel
     * constructor and both static methods.
     */
    public NewsListViewModelFactory(javax.inject.Provider<GetNewsListUseCase> newsListUseCaseProvider, javax.inject.Provider<TrackEventPresenter> trackEventProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.newsListUseCaseProvider = newsListUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * No provider result is cached, so consecutive calls build separate ViewModels.
     */
    public NewsListViewModel createInstance() {
        return newInstance((GetNewsListUseCase) this.newsListUseCaseProvider.get(), (TrackEventPresenter) this.trackEventProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }

    public static NewsListViewModelFactory create(javax.inject.Provider<GetNewsListUseCase> newsListUseCaseProvider, javax.inject.Provider<TrackEventPresenter> trackEventProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NewsListViewModelFactory(newsListUseCaseProvider, trackEventProvider, sharedPreferencesProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies.
     */
    public static NewsListViewModel newInstance(GetNewsListUseCase getNewsListUseCase, TrackEventPresenter trackEventPresenter, SharedPreferences sharedPreferences) {
        return new NewsListViewModel(getNewsListUseCase, trackEventPresenter, sharedPreferences);
    }
}
