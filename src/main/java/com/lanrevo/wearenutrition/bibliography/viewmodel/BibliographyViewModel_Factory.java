/*
 * Builds BibliographyViewModel for Dagger from three providers: tracking, the detail use case and
 * the log use case. get() pulls one value from each provider per call and hands them to
 * newInstance, so each call yields a new view model. create constructs the factory from the same
 * three providers.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel;

import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyDetailUseCase;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibliographyViewModel_Factory implements Factory<BibliographyViewModel> {
  private final Provider<TrackEventPresenter> trackEventProvider;

  private final Provider<GetBibliographyDetailUseCase> detailUseCaseProvider;

  private final Provider<LogUseCase> logUseCaseProvider;

  public BibliographyViewModel_Factory(Provider<TrackEventPresenter> trackEventProvider,
      Provider<GetBibliographyDetailUseCase> detailUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider) {
    this.trackEventProvider = trackEventProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public BibliographyViewModel get() {
    // The argument order must match the constructor: trackEvent, then detailUseCase, then
    // logUseCase; the types differ, so a swap would not compile.
    return newInstance(trackEventProvider.get(), detailUseCaseProvider.get(), logUseCaseProvider.get());
  }

  public static BibliographyViewModel_Factory create(Provider<TrackEventPresenter> trackEventProvider,
      Provider<GetBibliographyDetailUseCase> detailUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider) {
    return new BibliographyViewModel_Factory(trackEventProvider, detailUseCaseProvider, logUseCaseProvider);
  }

  public static BibliographyViewModel newInstance(TrackEventPresenter trackEvent,
      GetBibliographyDetailUseCase detailUseCase, LogUseCase logUseCase) {
    return new BibliographyViewModel(trackEvent, detailUseCase, logUseCase);
  }
}
