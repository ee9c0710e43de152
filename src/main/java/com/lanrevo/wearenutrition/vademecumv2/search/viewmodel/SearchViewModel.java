/*
 * Runs a text search for the UI and exposes the outcome as LiveData: search builds SearchParams,
 * subscribes to the use case's Single, and routes the result to searchResults or a loader state to
 * uiEvents, toggling loading around the call. A successful result also clears the needsRefresh
 * flag, which is read and written through a BooleanPreference over the injected SharedPreferences
 * rather than held in a field. Callers observe getSearchResults, getUiEvents and getLoading after
 * calling search or its default-argument form.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.lanrevo.b.a.analytics.tracker.EventTracker;
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.mapper.SearchRequestMapper;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItem;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchItemList;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchParams;
import com.lanrevo.wearenutrition.vademecumv2.search.domain.model.SearchUI;
import com.lanrevo.wearenutrition.vademecumv2.search.usecase.GetSearchUseCase;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.prefs.BooleanPreference;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public final class SearchViewModel extends BaseViewModel {
    /**
     * Holds one property reference describing needsRefresh, passed as the property argument each
     * time the preference is read or written; index 0 is the only entry.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchViewModel.class, "needsRefresh", "getNeedsRefresh()Z", 0))};
    private final GetSearchUseCase getSearchUseCase;
    private final EventTracker trackEvent;
    private final SingleLiveEvent<LoaderState> uiEvents = new SingleLiveEvent<>();
    private final SingleLiveEvent<LoaderState> errorEvents = new SingleLiveEvent<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Pair<SearchUI, Boolean>> searchResults = new MutableLiveData<>();
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    private final BooleanPreference needsRefreshPreference;

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Throwable> getError() {
        return this.error;
    }

    /**
     * Delegates to the preference-backed getter; the value turns false after any successful
     * search.
     */
    public final boolean isNeedsRefresh() {
        return getNeedsRefresh();
    }

    // Default-argument entry point: bit 2 of the mask means "type" was omitted.
    public static void search$default(SearchViewModel searchViewModel, String searchText, String type, int mask, Object marker) {
        // Example: mask 2 or 3 gives a nonzero mask & 2, so any passed type becomes an empty
        // string; mask 0 or 1 keeps the caller's type. marker is not read.
        if ((mask & 2) != 0) {
            type = "";
        }
        searchViewModel.search(searchText, type);
    }

    public final void search(String searchText, String type) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(type, "type");
        // doOnSubscribe posts loading true as soon as subscribe below runs, so loading is already
        // true before any result arrives.
        Disposable disposable = RxSchedulersKt.observeOnMainThread(this.getSearchUseCase.search(new SearchParams(searchText, type))).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) {
                loading.postValue(true);
            }
        }).doOnEvent(new BiConsumer<SearchItemList, Throwable>() {
            @Override
            public void accept(SearchItemList result, Throwable throwable) {
                // doOnEvent fires on both success and error, before the matching subscribe
                // callback, so progress is false by the time results or errors are published.
                progress.setValue(false);
            }
        }).subscribe(new Consumer<SearchItemList>() {
            @Override
            public void accept(SearchItemList result) {
                // Only the search item inside the returned list is used; it is mapped and
                // published, then loading is posted false.
                SearchItem item = result.getSearch();
                showResult(item);
                loading.postValue(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A NoConnectionException becomes a FailureState and any other error an
                // ErrorState, so observers can tell the two apart; loading is reset either way.
                if (throwable instanceof NoConnectionException) {
                    uiEvents.setValue(new LoaderState.ErrorStates.FailureState(throwable));
                } else {
                    uiEvents.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                }
                loading.postValue(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "getSearchUseCase.execute\u2026      }\n                )");
        // Registers the subscription with BaseViewModel's disposable handling.
        addDisposable(disposable);
    }

    private final void showResult(SearchItem response) {
        // LiveData only accepts setValue on the main thread, so this relies on the
        // observeOnMainThread wrapper applied in search; the pair's second value is always true
        // here.
        searchResults.setValue(new Pair(SearchRequestMapper.INSTANCE.map(response), true));
        // Runs only after a successful search, so a failed search leaves needsRefresh unchanged.
        setNeedsRefresh(false);
    }

    public final LiveData<Pair<SearchUI, Boolean>> getSearchResults() {
        return this.searchResults;
    }

    public final LiveData<LoaderState> getUiEvents() {
        return this.uiEvents;
    }

    private final void setNeedsRefresh(boolean value) {
        this.needsRefreshPreference.setValue(this, delegatedProperties[0], value);
    }

    private final boolean getNeedsRefresh() {
        return this.needsRefreshPreference.getValue(this, delegatedProperties[0]);
    }

    /**
     * Each argument is null-checked before any field is set; needsRefresh is then bound to the
     * FILTER_REFRESHED key of the given SharedPreferences.
     */
    public SearchViewModel(GetSearchUseCase getSearchUseCase, EventTracker eventTracker, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(getSearchUseCase, "getSearchUseCase");
        Intrinsics.checkNotNullParameter(eventTracker, "trackEvent");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.getSearchUseCase = getSearchUseCase;
        this.trackEvent = eventTracker;
        // Mask 4: the third argument takes its declared default value.
        this.needsRefreshPreference = new BooleanPreference(sharedPreferences, "FILTER_REFRESHED", false, 4, null);
    }
}
