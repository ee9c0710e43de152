/*
 * Loads the news list page by page through GetNewsListUseCase and exposes it as one growing list.
 * loadNews subscribes to a page, toggling loading around the request. On success postNewsList maps
 * the items to NewsUI and either replaces the list (page 0) or appends to the current one; errors
 * become one-shot LoaderState events on uiEvents. A boolean kept through BooleanPreference under
 * the key FILTER_REFRESHED reports whether a refresh is needed, and it is reset to false whenever
 * page 0 arrives.
 */
package com.lanrevo.wearenutrition.news.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import com.lanrevo.wearenutrition.news.domain.model.NewsItem;
import com.lanrevo.wearenutrition.news.domain.model.NewsList;
import com.lanrevo.wearenutrition.news.usecase.factory.GetNewsListUseCase;
import com.lanrevo.wearenutrition.news.mapper2.NewsMapper;
import com.lanrevo.wearenutrition.news.model2.NewsListParams;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.prefs.BooleanPreference;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

public final class NewsListViewModel extends BaseViewModel {
    /**
     * Kotlin property reference for needsRefresh; BooleanPreference's getValue and setValue take
     * it as their property argument.
     */
    static final KProperty[] $$delegatedProperties;
    private final GetNewsListUseCase newsListUseCase;
    private final TrackEventPresenter trackEvent;
    /**
     * The first element is the list shown so far; the second is true when the list was replaced
     * from page 0 and false when a later page was appended.
     */
    private MutableLiveData<Pair<List<NewsUI>, Boolean>> newsListResult = new MutableLiveData();
    private final BooleanPreference needsRefreshPref;
    private final MutableLiveData<Boolean> loading = new MutableLiveData();
    private final SingleLiveEvent<LoaderState> uiEvents = new SingleLiveEvent();

    static {
        // Built once for the class, so both accessors pass the same reference.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(NewsListViewModel.class, "needsRefresh", "getNeedsRefresh()Z", 0))};
    }

    private final void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefreshPref.setValue(this, $$delegatedProperties[0], needsRefresh);
    }

    private final boolean getNeedsRefresh() {
        return this.needsRefreshPref.getValue(this, $$delegatedProperties[0]);
    }

    public NewsListViewModel(GetNewsListUseCase getNewsListUseCase, TrackEventPresenter trackEventPresenter, SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(getNewsListUseCase, "getNewsListUseCase");
        Intrinsics.checkNotNullParameter(trackEventPresenter, "trackEvent");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.newsListUseCase = getNewsListUseCase;
        this.trackEvent = trackEventPresenter;
        // Reads and writes the FILTER_REFRESHED entry of the given SharedPreferences.
        this.needsRefreshPref = new BooleanPreference(sharedPreferences, "FILTER_REFRESHED", false, 4, null);
    }

    /**
     * Returns the stored flag; this class only ever clears it, after a page-0 load.
     */
    public final boolean isRefreshNeeded() {
        return getNeedsRefresh();
    }

    /**
     * page is final because the success consumer needs it to choose between replace and append;
     * pass 0 to reload from the start.
     */
    public final void loadNews(final int page) {
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.applySchedulers(this.newsListUseCase.execute(new NewsListParams(Integer.valueOf(page)))).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable subscription) {
                loading.setValue(Boolean.valueOf(true));
            }
        }).doOnEvent(new io.reactivex.functions.BiConsumer<NewsList, Throwable>() {
            @Override
            public final void accept(NewsList newsResponse, Throwable throwable) {
                // Fires on both success and error, so loading is cleared on either outcome.
                loading.setValue(Boolean.valueOf(false));
            }
        }).subscribe(new Consumer<NewsList>() {
            @Override
            public final void accept(NewsList newsResponse) {
                // Only the items list is taken from the response.
                List<NewsItem> newsItems = newsResponse.getNewsItems();
                postNewsList(newsItems, page);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A NoConnectionException becomes FailureState; any other error becomes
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
        Intrinsics.checkNotNullExpressionValue(disposable, "getNewsListUseCase.execu…      }\n                )");
        // Hands the subscription to BaseViewModel through addDisposable.
        addDisposable(disposable);
    }

    /**
     * Runs on success only. It posts Done first, and then Idle as well when the mapped list is
     * empty, so after an empty page Idle is the latest event.
     */
    private final void postNewsList(List<NewsItem> list, int page) {
        this.uiEvents.setValue(LoaderState.IdleStates.Done.INSTANCE);
        List mapList = NewsMapper.INSTANCE.mapList(list);
        if (mapList.isEmpty()) {
            this.uiEvents.setValue(LoaderState.IdleStates.Idle.INSTANCE);
        }
        // The first page replaces the list, later pages are appended to it
        if (page == 0) {
            this.newsListResult.setValue(new Pair(mapList, Boolean.valueOf(true)));
            // Clearing the flag here means any successful page-0 load satisfies a pending refresh.
            setNeedsRefresh(false);
            return;
        }
        // Example: with 10 items shown and page 2 returning 5, the value becomes (15 items,
        // false). With no current value, the 5 new items stand alone, and an empty later page
        // republishes the old list with false.
        MutableLiveData<Pair<List<NewsUI>, Boolean>> mutableLiveData = this.newsListResult;
        Pair<List<NewsUI>, Boolean> current = mutableLiveData.getValue();
        if (current != null) {
            List<NewsUI> previous = current.getFirst();
            if (previous != null) {
                List combined = CollectionsKt.plus((Collection) previous, (Iterable) mapList);
                if (combined != null) {
                    mapList = combined;
                }
            }
        }
        mutableLiveData.setValue(new Pair(mapList, Boolean.valueOf(false)));
    }

    /**
     * Sends a DETAIL_NEWS event in the NEWS_AND_SCIENCE category with the news id attached.
     */
    public final void trackDetailNews(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.trackEvent.trackEvent(AnalyticsEvent.DETAIL_NEWS, AnalyticsCategory.NEWS_AND_SCIENCE, id);
    }

    public final LiveData<Pair<List<NewsUI>, Boolean>> getNewsListResult() {
        return this.newsListResult;
    }

    public final LiveData<LoaderState> getUiEvents() {
        return this.uiEvents;
    }

    /**
     * True while a page request is in flight; set on subscribe and cleared on success or error.
     */
    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }
}
