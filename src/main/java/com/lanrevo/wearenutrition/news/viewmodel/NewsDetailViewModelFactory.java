/*
 * Dagger factory for NewsDetailViewModel, holding providers for the tracker, the detail use case
 * and the log use case. get() calls createInstance(), which pulls one object from each provider on
 * every call and passes them to newInstance, so each get() constructs a separate ViewModel. The
 * static create and newInstance methods allow building without an existing factory or without
 * providers at all.
 */
package com.lanrevo.wearenutrition.news.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsDetailUseCase;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCase;

public final class NewsDetailViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<GetNewsDetailUseCase> detailUseCaseProvider;
    private final javax.inject.Provider<LogUseCase> logUseCaseProvider;
    private final javax.inject.Provider<TrackEventPresenter> trackEventProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * The argument order, tracker, detail use case, then log use case, is the same as in the
     * ViewModel constructor and in both static methods.
     */
    public NewsDetailViewModelFactory(javax.inject.Provider<TrackEventPresenter> trackEventProvider, javax.inject.Provider<GetNewsDetailUseCase> detailUseCaseProvider, javax.inject.Provider<LogUseCase> logUseCaseProvider) {
        this.trackEventProvider = trackEventProvider;
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.logUseCaseProvider = logUseCaseProvider;
    }

    /**
     * Every provider is queried on each call, so nothing is cached between ViewModel instances.
     */
    public NewsDetailViewModel createInstance() {
        return newInstance((TrackEventPresenter) this.trackEventProvider.get(), (GetNewsDetailUseCase) this.detailUseCaseProvider.get(), (LogUseCase) this.logUseCaseProvider.get());
    }

    public static NewsDetailViewModelFactory create(javax.inject.Provider<TrackEventPresenter> trackEventProvider, javax.inject.Provider<GetNewsDetailUseCase> detailUseCaseProvider, javax.inject.Provider<LogUseCase> logUseCaseProvider) {
        return new NewsDetailViewModelFactory(trackEventProvider, detailUseCaseProvider, logUseCaseProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies.
     */
    public static NewsDetailViewModel newInstance(TrackEventPresenter trackEventPresenter, GetNewsDetailUseCase getNewsDetailUseCase, LogUseCase logUseCase) {
        return new NewsDetailViewModel(trackEventPresenter, getNewsDetailUseCase, logUseCase);
    }
}
