/*
 * Builds SearchViewModel2 for a Dagger graph. Each get call asks the three providers for a home
 * use case, a vademecum use case and a screen tracker, and passes them to the view model
 * constructor. The static create and newInstance build the factory, or the view model, from ready
 * parts.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;

import javax.inject.Provider;

public final class SearchViewModelFactory2 implements dagger.internal.Factory {
  private final Provider<VademecumV2HomeUseCase> homeUseCaseProvider;

  private final Provider<GetVademecumV2UseCase> vademecumUseCaseProvider;

  private final Provider<TrackScreenPresenter> trackScreenUseCaseProvider;

  public SearchViewModelFactory2(Provider<VademecumV2HomeUseCase> homeUseCaseProvider,
      Provider<GetVademecumV2UseCase> vademecumUseCaseProvider,
      Provider<TrackScreenPresenter> trackScreenUseCaseProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.vademecumUseCaseProvider = vademecumUseCaseProvider;
    this.trackScreenUseCaseProvider = trackScreenUseCaseProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public SearchViewModel2 createViewModel() {
    // Each call asks every provider again, so whether dependencies are shared between view models
    // is up to the providers.
    return newInstance(homeUseCaseProvider.get(), vademecumUseCaseProvider.get(), trackScreenUseCaseProvider.get());
  }

  public static SearchViewModelFactory2 create(
      Provider<VademecumV2HomeUseCase> homeUseCaseProvider,
      Provider<GetVademecumV2UseCase> vademecumUseCaseProvider,
      Provider<TrackScreenPresenter> trackScreenUseCaseProvider) {
    return new SearchViewModelFactory2(homeUseCaseProvider, vademecumUseCaseProvider, trackScreenUseCaseProvider);
  }

  public static SearchViewModel2 newInstance(
      VademecumV2HomeUseCase homeUseCase,
      GetVademecumV2UseCase vademecumUseCase,
      TrackScreenPresenter trackScreenUseCase) {
    // Plain constructor call, usable without any providers.
    return new SearchViewModel2(homeUseCase, vademecumUseCase, trackScreenUseCase);
  }
}
