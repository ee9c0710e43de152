/*
 * Drives a news detail screen: loadNewsDetail fetches an item by numeric id through
 * GetNewsDetailUseCase, maps it to NewsUI and publishes it on detailResult, while logNews sends a
 * NewsLogRequest through LogUseCase and publishes the reply on logResult. Both requests follow one
 * pattern: loading goes true on subscribe and false when the Single succeeds or fails, failures
 * become one-shot LoaderState events on uiEvents, and the subscription goes to the base class
 * through addDisposable. postNewsDetail fills newsDetail directly from values the screen already
 * has, with no request.
 */
package com.lanrevo.wearenutrition.news.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogRequest;
import com.lanrevo.wearenutrition.news.remote.model.NewsLogResponse;
import com.lanrevo.wearenutrition.news.domain.model.NewsParams;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsDetailUseCase;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCase;
import com.lanrevo.wearenutrition.news.mapper2.NewsMapper;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class NewsDetailViewModel extends BaseViewModel {
    private final TrackEventPresenter trackEvent;
    /**
     * Receives the mapped NewsUI from loadNewsDetail; it is separate from newsDetail, which
     * postNewsDetail fills.
     */
    private final MutableLiveData<NewsUI> detailResult;
    private final GetNewsDetailUseCase detailUseCase;
    private final MutableLiveData<Throwable> error = new MutableLiveData();
    private final MutableLiveData<NewsUI> newsDetail = new MutableLiveData();
    private final MutableLiveData<NewsLogResponse> logResult;
    private final LogUseCase logUseCase;
    // Not exposed
    private final MutableLiveData<Boolean> loadingState;
    // Updated while a request is running and exposed through isLoading()
    private final MutableLiveData<Boolean> loading;
    /**
     * One-shot error events from both requests: FailureState for a NoConnectionException,
     * ErrorState for any other throwable.
     */
    private final SingleLiveEvent<LoaderState> uiEvents;

    public NewsDetailViewModel(TrackEventPresenter trackEventPresenter, GetNewsDetailUseCase getNewsDetailUseCase, LogUseCase logUseCase) {
        super();
        Intrinsics.checkNotNullParameter(trackEventPresenter, "trackEvent");
        Intrinsics.checkNotNullParameter(getNewsDetailUseCase, "detailUseCase");
        Intrinsics.checkNotNullParameter(logUseCase, "logUseCase");
        this.trackEvent = trackEventPresenter;
        this.detailUseCase = getNewsDetailUseCase;
        this.logUseCase = logUseCase;
        this.loadingState = new MutableLiveData();
        MutableLiveData loadingData = new MutableLiveData();
        this.loading = loadingData;
        this.uiEvents = new SingleLiveEvent();
        this.detailResult = new MutableLiveData();
        this.logResult = new MutableLiveData();
    }

    public final LiveData<NewsUI> getDetailResult() {
        return this.detailResult;
    }

    public final LiveData<NewsLogResponse> getLogResult() {
        return this.logResult;
    }

    /**
     * Returns the same LiveData object as getLogResult().
     */
    public final LiveData<NewsLogResponse> getLogResultLive() {
        return getLogResult();
    }

    public final LiveData<NewsUI> getNewsDetail() {
        return this.newsDetail;
    }

    public final LiveData<Throwable> getError() {
        return this.error;
    }

    public final LiveData<Boolean> isLoading() {
        return this.loading;
    }

    /**
     * Builds a NewsUI from plain values without any request. A null title or description becomes
     * an empty string, the pathologies array is copied into a List, and the date string goes
     * through NewsMapper.parseDate. It uses setValue, so it must run on the main thread.
     */
    public final void postNewsDetail(String id, String title, String description, String[] pathologies, String imageUrl, String date, String fileUrl, boolean downloadable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        MutableLiveData mutableLiveData = this.newsDetail;
        NewsUI newsUI = new NewsUI(id, title != null ? title : "", description != null ? description : "", kotlin.collections.ArraysKt.toList(pathologies), imageUrl, NewsMapper.INSTANCE.parseDate(date), fileUrl, downloadable);
        mutableLiveData.setValue(newsUI);
    }

    /**
     * Sends a DOWNLOAD_NEWS event in the NEWS_AND_SCIENCE category with the news id attached.
     */
    public final void trackDownload(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.trackEvent.trackEvent(AnalyticsEvent.DOWNLOAD_NEWS, AnalyticsCategory.NEWS_AND_SCIENCE, id);
    }

    public final LiveData<LoaderState> getUiEvents() {
        return this.uiEvents;
    }

    /**
     * newsId must be a decimal integer string. Integer.parseInt runs before the Single is built,
     * so "42" becomes NewsParams(42), while "abc" throws NumberFormatException straight to the
     * caller instead of reaching the error consumer below.
     */
    public final void loadNewsDetail(String newsId) {
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        // The order matters: the schedulers and transformations wrap the use case Single first,
        // then the loading hooks, then the mapper. As a result loading turns off before mapping
        // runs, and the subscriber receives NewsUI, not NewsList.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.applySchedulers(RxSchedulersKt.applyTransformations(this.detailUseCase.execute(new NewsParams(Integer.parseInt(newsId))))).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable subscription) {
                // Runs when the subscription starts, before any result arrives.
                loading.setValue(Boolean.valueOf(true));
            }
        }).doOnEvent(new io.reactivex.functions.BiConsumer<NewsList, Throwable>() {
            @Override
            public final void accept(NewsList newsResponse, Throwable throwable) {
                // doOnEvent fires on both success and error, so loading is cleared on either
                // outcome; if the stream is disposed before either event, it stays true.
                loading.setValue(Boolean.valueOf(false));
            }
        }).map((Function) NewsDetailMapper.instance).subscribe(new Consumer<NewsUI>() {
            @Override
            public final void accept(NewsUI newsUI) {
                detailResult.setValue(newsUI);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A NoConnectionException gets FailureState; every other throwable is wrapped in
                // ErrorState.
                if (throwable instanceof NoConnectionException) {
                    uiEvents.setValue(new LoaderState.ErrorStates.FailureState(throwable));
                } else {
                    SingleLiveEvent events = uiEvents;
                    Intrinsics.checkNotNullExpressionValue(throwable, "it");
                    events.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                }
            }
        });
        // Asserts that subscribe returned a non-null Disposable before it is handed on.
        Intrinsics.checkNotNullExpressionValue(disposable, "detailUseCase.execute(Ne…      }\n                )");
        // Hands the subscription to BaseViewModel through addDisposable, the same as logNews does.
        addDisposable(disposable);
    }

    /**
     * Same flow as loadNewsDetail, for the log call: the id must parse as an int, loading toggles
     * around the request, the NewsLogResponse goes to logResult and errors go to uiEvents. Both
     * methods write the same loading field, so if they overlap, the first to finish sets it false
     * while the other is still running.
     */
    public final void logNews(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Integer.valueOf boxes the parsed id because NewsLogRequest takes an Integer; for example
        // "7" becomes 7.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.applySchedulers(RxSchedulersKt.applyTransformations(this.logUseCase.logNews(new NewsLogRequest(Integer.valueOf(Integer.parseInt(id)))))).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable subscription) {
                loading.setValue(Boolean.valueOf(true));
            }
        }).doOnEvent(new io.reactivex.functions.BiConsumer<NewsLogResponse, Throwable>() {
            @Override
            public final void accept(NewsLogResponse newsLogResponse, Throwable throwable) {
                loading.setValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<NewsLogResponse>() {
            @Override
            public final void accept(NewsLogResponse newsLogResponse) {
                // There is no mapping step here; the raw response is published as is.
                logResult.setValue(newsLogResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                if (throwable instanceof NoConnectionException) {
                    // The same split as loadNewsDetail: FailureState for no connection, ErrorState
                    // for everything else.
                    uiEvents.setValue(new LoaderState.ErrorStates.FailureState(throwable));
                } else {
                    SingleLiveEvent events = uiEvents;
                    Intrinsics.checkNotNullExpressionValue(throwable, "it");
                    events.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "logUseCase.execute(NewsL\u2026      }\n                )");
        addDisposable(disposable);
    }
}
