/*
 * Dagger factory for NewsAndScienceViewModel: each get pulls a TrackScreenPresenter and a
 * GetFiltersUseCase from their providers and builds a new view model from them, so callers never
 * share an instance through this factory.
 */
package com.lanrevo.wearenutrition.home.newsandscience.viewmodel;

import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAndScienceViewModel_Factory implements Factory {
  private final Provider<TrackScreenPresenter> trackScreenProvider;

  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  public NewsAndScienceViewModel_Factory(
      Provider<TrackScreenPresenter> trackScreenProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    this.trackScreenProvider = trackScreenProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new view model rather than returning a cached one.
    return createNewsAndScienceViewModel();
  }

  public NewsAndScienceViewModel createNewsAndScienceViewModel() {
    // Both providers are queried on every call, so the view model gets whatever instances those
    // providers currently hand out.
    return newInstance(trackScreenProvider.get(), getFiltersUseCaseProvider.get());
  }

  public static NewsAndScienceViewModel_Factory create(
      Provider<TrackScreenPresenter> trackScreenProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    return new NewsAndScienceViewModel_Factory(trackScreenProvider, getFiltersUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already has, without going through any
   * provider.
   */
  public static NewsAndScienceViewModel newInstance(
          TrackScreenPresenter trackScreen,
          GetFiltersUseCase getFiltersUseCase) {
    return new NewsAndScienceViewModel(trackScreen, getFiltersUseCase);
  }
}
