/*
 * Backs the bibliography detail screen. loadBibliographyDetail parses the id, fetches through
 * GetBibliographyDetailUseCase on the IO scheduler, maps the returned list to one BibliographyUI
 * with DetailMapper and posts it. logBibliographyView sends a view log through LogUseCase and
 * posts the response. Both calls share the loading flag and the messages event: they set loading
 * to true on subscribe and to false on success or error, and they report NoConnectionException as
 * FailureState and other errors as ErrorState. onNewParametersSet instead builds a BibliographyUI
 * directly from values the caller already holds.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogRequest;
import com.lanrevo.wearenutrition.bibliography.data.model.BibliographyLogResponse;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyParams;
import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyDetailUseCase;
import com.lanrevo.wearenutrition.bibliography.mapper.BibliographyMapper;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyMediaUI;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;
import com.lanrevo.wearenutrition.news.usecase.factory.LogUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class BibliographyViewModel extends BaseViewModel {

    private final TrackEventPresenter trackEvent;
    private final GetBibliographyDetailUseCase detailUseCase;
    private final LogUseCase logUseCase;

    /**
     * Set only by onNewParametersSet, independently of the loaded detail in
     * bibliographyDetailData.
     */
    private final MutableLiveData<BibliographyUI> newBibliography;

    private final MutableLiveData<Throwable> errors;

    private final MutableLiveData<Boolean> completed;
    /**
     * Shared by both network calls, so it reflects whichever of them last subscribed or finished.
     */
    private final MutableLiveData<Boolean> loading;
    private final SingleLiveEvent<LoaderState> messages;
    private final MutableLiveData<BibliographyUI> bibliographyDetailData;
    /**
     * Holds the log response from logBibliographyView; getBibliographyList and
     * observeBibliographyList both return it.
     */
    private final MutableLiveData<BibliographyLogResponse> bibliographyListData;

    public BibliographyViewModel(TrackEventPresenter trackEvent, GetBibliographyDetailUseCase detailUseCase,
            LogUseCase logUseCase) {
        super();
        this.trackEvent = trackEvent;
        this.detailUseCase = detailUseCase;
        this.logUseCase = logUseCase;
        newBibliography = new MutableLiveData<>();
        errors = new MutableLiveData<>();
        completed = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        messages = new SingleLiveEvent<>();
        bibliographyDetailData = new MutableLiveData<>();
        bibliographyListData = new MutableLiveData<>();
    }

    public final LiveData<BibliographyUI> getNewBibliography() {
        return newBibliography;
    }

    public final LiveData<Throwable> getError() {
        return errors;
    }

    public final LiveData<Boolean> getCompleted() {
        return completed;
    }

    /**
     * Same LiveData as getBibliographyList, holding the log response.
     */
    public final LiveData<BibliographyLogResponse> observeBibliographyList() {
        return getBibliographyList();
    }

    public final void onNewParametersSet(int id, String title, String coverUrl, String[] tags, String date,
            String[] authors, String content, BibliographyMediaUI media, boolean pdf) {

        // A null title, coverUrl, date or content becomes ""; the tag and author arrays are turned
        // into lists. BibliographyUI takes coverUrl before title, the reverse of this method's
        // parameter order.
        newBibliography.setValue(new BibliographyUI(
                id, coverUrl != null ? coverUrl : "", title != null ? title : "",
                kotlin.collections.ArraysKt.toList(tags), date != null ? date : "", kotlin.collections.ArraysKt.toList(authors),
                content != null ? content : "", media, pdf
        ));

    }

    /**
     * Logs BIBLIOGRAPHY_DOWNLOAD in NEWS_AND_SCIENCE with the id as its text label.
     */
    public final void trackDownload(int id) {
        trackEvent.trackEvent(AnalyticsEvent.BIBLIOGRAPHY_DOWNLOAD, AnalyticsCategory.NEWS_AND_SCIENCE,
                String.valueOf(id));
    }

    public final void loadBibliographyDetail(final String bibliographyId) {
        // Integer.parseInt runs before any subscription, so an id such as "abc" throws
        // NumberFormatException to the caller instead of reaching the error consumer. The request
        // runs on IO and its result is delivered on the main thread, where the callbacks may call
        // setValue.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(
                detailUseCase.execute(new BibliographyParams(Integer.parseInt(bibliographyId)))))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable subscription) {
                        // Runs when subscribe() is called, on the calling thread, before the IO
                        // work starts.
                        loading.setValue(true);
                    }
                })
                .doOnEvent(new io.reactivex.functions.BiConsumer<BibliographyList, Throwable>() {
                    @Override
                    public final void accept(BibliographyList result, Throwable error) {
                        // doOnEvent fires on success and on error alike, so loading is cleared
                        // either way.
                        loading.setValue(false);
                    }
                })
                .map(new DetailMapper(bibliographyId))
                .subscribe(new Consumer<BibliographyUI>() {
                    @Override
                    public final void accept(BibliographyUI detail) {
                        bibliographyDetailData.setValue(detail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // A NoConnectionException becomes FailureState; any other error, including
                        // one from the mapper, becomes ErrorState.
                        if (error instanceof NoConnectionException) {
                            messages.setValue(new LoaderState.ErrorStates.FailureState(error));
                        } else {
                            messages.setValue(new LoaderState.ErrorStates.ErrorState(error));
                        }
                    }
                });
        addDisposable(disposable);
    }

    public final void logBibliographyView(int id) {
        // The int id is boxed into the request; the call follows the same IO-then-main-thread
        // chain and loading handling as loadBibliographyDetail.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(
                logUseCase.logBibliography(new BibliographyLogRequest(Integer.valueOf(id)))))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable subscription) {
                        loading.setValue(true);
                    }
                })
                .doOnEvent(new io.reactivex.functions.BiConsumer<BibliographyLogResponse, Throwable>() {
                    @Override
                    public final void accept(BibliographyLogResponse result, Throwable error) {
                        loading.setValue(false);
                    }
                })
                .subscribe(new Consumer<BibliographyLogResponse>() {
                    @Override
                    public final void accept(BibliographyLogResponse result) {
                        // Overwrites any earlier response, so observers see only the latest log
                        // result.
                        bibliographyListData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // Uses the same messages event and the same state mapping as the detail
                        // load.
                        if (error instanceof NoConnectionException) {
                            messages.setValue(new LoaderState.ErrorStates.FailureState(error));
                        } else {
                            messages.setValue(new LoaderState.ErrorStates.ErrorState(error));
                        }
                    }
                });
        addDisposable(disposable);
    }

    public final LiveData<BibliographyUI> getBibliographyDetail() {
        return bibliographyDetailData;
    }

    public final LiveData<BibliographyLogResponse> getBibliographyList() {
        return bibliographyListData;
    }

    public final LiveData<LoaderState> getMessages() {
        return messages;
    }

    /**
     * Carries the original string id into the map step, so BibliographyMapper.toUiDetail receives
     * both the fetched list and that id.
     */
    private static final class DetailMapper implements Function<BibliographyList, BibliographyUI> {
        private final String bibliographyId;

        DetailMapper(String bibliographyId) {
            this.bibliographyId = bibliographyId;
        }

        @Override
        public final BibliographyUI apply(BibliographyList domainModel) {
            return BibliographyMapper.INSTANCE.toUiDetail(domainModel, bibliographyId);
        }
    }
}
