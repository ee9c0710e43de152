/*
 * Loads bibliography pages through GetBibliographyListUseCase and keeps the mapped UI list in
 * LiveData, together with a flag telling whether the list was replaced or extended. Each load
 * posts a LoaderState to messageEvents: Idle for an empty page and Done otherwise, or a failure or
 * error state when the Single fails. Page 0 replaces the list; any other page, or no page, appends
 * to the list already held. The view model also reads a stored refresh flag and sends a
 * detail-view analytics event.
 */
package com.lanrevo.wearenutrition.bibliography.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Pair;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.bibliography.model.BibliographyList;
import com.lanrevo.wearenutrition.bibliography.usecase.GetBibliographyListUseCase;
import com.lanrevo.wearenutrition.bibliography.mapper.BibliographyMapper;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams;
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.prefs.BooleanPreference;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class BibliographyListViewModel extends BaseViewModel {

    // Property reference handed to the preference delegate
    static final KProperty[] delegatedProperties = {
            (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(BibliographyListViewModel.class, "needsRefresh", "getNeedsRefresh()Z", 0))};

    private final GetBibliographyListUseCase getBibliographyList;
    private final TrackEventPresenter trackEvent;

    /**
     * First is the UI list shown so far; second is true when a page-0 load replaced the list and
     * false when a page was appended.
     */
    private final MutableLiveData<Pair<List<BibliographyUI>, Boolean>> bibliographyListData;
    /**
     * Single-shot loader state, also passed to showLoadingDuring around each request.
     */
    private final SingleLiveEvent<LoaderState> messageEvents;
    private final MutableLiveData<Boolean> loading;

    /**
     * Backed by the SharedPreferences key FILTER_REFRESHED; this class only reads it.
     */
    private final BooleanPreference needsRefresh;

    public BibliographyListViewModel(GetBibliographyListUseCase getBibliographyList,
            TrackEventPresenter trackEvent, SharedPreferences sharedPreferences) {
        super();
        this.getBibliographyList = getBibliographyList;
        this.trackEvent = trackEvent;
        bibliographyListData = new MutableLiveData<>();
        messageEvents = new SingleLiveEvent<>();
        loading = new MutableLiveData<>();
        // Mask 4 leaves the default value argument to the preference itself
        needsRefresh = new BooleanPreference(sharedPreferences, "FILTER_REFRESHED", false, 4, null);
    }

    public final LiveData<Pair<List<BibliographyUI>, Boolean>> getBibliographyListLiveData() {
        return bibliographyListData;
    }

    public final LiveData<LoaderState> getMessages() {
        return messageEvents;
    }

    private boolean getNeedsRefresh() {
        return needsRefresh.getValue(this, delegatedProperties[0]);
    }

    public final boolean isNeedsRefresh() {
        return getNeedsRefresh();
    }

    public final void loadBibliographyList(final BibliographyListParams params) {
        // The Single is observed on the main thread before subscribing, because both callbacks
        // call setValue, which LiveData permits only on the main thread.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(getBibliographyList.execute(params)), messageEvents)
                .subscribe(new Consumer<BibliographyList>() {
                    @Override
                    public final void accept(BibliographyList result) {
                        // An empty page still goes through the paging branch below, so for a page
                        // other than 0 the list is posted again unchanged, with false.
                        if (result.getBooks().isEmpty()) {
                            messageEvents.setValue(LoaderState.IdleStates.Idle.INSTANCE);
                        } else {
                            messageEvents.setValue(LoaderState.IdleStates.Done.INSTANCE);
                        }
                        Integer page = params.getPage();
                        // A null page takes the append branch just like page 1 or later; only an
                        // explicit 0 resets the list. Example: page 0 returning 10 books posts (10
                        // items, true), and page 1 returning 5 books then posts (15 items, false).
                        if (page == null || page.intValue() != 0) {
                            // Later pages are appended to the books already loaded
                            Pair<List<BibliographyUI>, Boolean> current = bibliographyListData.getValue();
                            List<BibliographyUI> previous;
                            List<BibliographyUI> books;
                            // When nothing is held yet, the mapped page alone becomes the list, so
                            // appending to an empty view model behaves like a first load.
                            if (current == null || (previous = current.getFirst()) == null) {
                                books = BibliographyMapper.INSTANCE.toUiList(result.getBooks());
                            } else {
                                // plus builds a new list rather than changing the held one, so
                                // observers receive a fresh list object each time.
                                books = CollectionsKt.plus(previous, BibliographyMapper.INSTANCE.toUiList(result.getBooks()));
                            }
                            bibliographyListData.setValue(new Pair<>(books, false));
                        } else {
                            bibliographyListData.setValue(
                                    new Pair<>(BibliographyMapper.INSTANCE.toUiList(result.getBooks()), true));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // No connection is reported as FailureState; any other error is reported
                        // as ErrorState.
                        if (error instanceof NoConnectionException) {
                            messageEvents.setValue(new LoaderState.ErrorStates.FailureState(error));
                        } else {
                            messageEvents.setValue(new LoaderState.ErrorStates.ErrorState(error));
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Logs BIBLIOGRAPHY_DETAIL in NEWS_AND_SCIENCE with the id as text; for example, 42 is sent as
     * "42".
     */
    public final void trackDetail(int id) {
        trackEvent.trackEvent(AnalyticsEvent.BIBLIOGRAPHY_DETAIL, AnalyticsCategory.NEWS_AND_SCIENCE,
                String.valueOf(id));
    }

}
