/*
 * Backs the news and science screen. loadFilters fetches the stored filters through the use case,
 * reduces them to one boolean telling whether any bibliography or pathology filter is marked
 * favourite, and publishes it on the main thread through hasSelectedFilters; a failure publishes
 * false. The subscription is handed to the base class's disposables. The two track methods report
 * a list view in the news and science category, one for the bibliography screen and one for the
 * news screen.
 */
package com.lanrevo.wearenutrition.home.newsandscience.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

public final class NewsAndScienceViewModel extends BaseViewModel {
    private final GetFiltersUseCase getFiltersUseCase;
    private final MutableLiveData<Boolean> hasSelectedFilters;
    private final MutableLiveData<Boolean> filtersEnabled = new MutableLiveData<>();

    private final TrackScreenPresenter trackScreen;

    /**
     * Exposed as read-only LiveData, so only this view model can push new values.
     */
    public final LiveData<Boolean> getHasSelectedFilters() {
        return this.hasSelectedFilters;
    }

    public NewsAndScienceViewModel(
            TrackScreenPresenter trackScreen,
            GetFiltersUseCase getFiltersUseCase
    ) {
        Intrinsics.checkParameterIsNotNull(trackScreen, "trackScreen");
        Intrinsics.checkParameterIsNotNull(getFiltersUseCase, "getFiltersUseCase");
        this.trackScreen = trackScreen;
        this.getFiltersUseCase = getFiltersUseCase;
        this.hasSelectedFilters = new MutableLiveData();
    }

    public final void loadFilters() {
        // The mapper reduces the whole Filters result to a single boolean before anything reaches
        // the UI.
        Single<Boolean> request = getFiltersUseCase.getFilters().map(HasSelectedFilterMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(request, "getFiltersUseCase.execut…!= null\n                }");
        // Results are delivered on the main thread, which LiveData.setValue requires.
        Disposable disposable = RxSchedulersKt.observeOnMainThread(request).subscribe(
                (Consumer<Boolean>) new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean hasSelected) {
                        hasSelectedFilters.setValue(hasSelected);
                    }
                },
                (Consumer<Throwable>) new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // On any error observers still receive a value, false, instead of waiting
                        // for one that never comes.
                        hasSelectedFilters.setValue(Boolean.valueOf(false));
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "getFiltersUseCase.execut…false }\n                )");
        // Registered with the base class so the subscription is tracked together with the view
        // model's others.
        addDisposable(disposable);
    }

    // Tells whether any bibliography or pathology filter is selected
    static final class HasSelectedFilterMapper<T, R> implements Function<Filters, Boolean> {
        /**
         * The mapper has no state, so this one shared instance serves every call.
         */
        public static final HasSelectedFilterMapper INSTANCE = new HasSelectedFilterMapper();

        HasSelectedFilterMapper() {
        }

        @Override
        public final Boolean apply(Filters filters) {
            Intrinsics.checkParameterIsNotNull(filters, "filters");
            List<Filter> bibliographies = filters.getBibliographies();
            Filter favoriteBibliography = null;
            if (bibliographies != null) {
                for (Filter favorite : bibliographies) {
                    if (favorite.isFavorite()) {
                        favoriteBibliography = favorite;
                        break;
                    }
                }
            }
            List<Filter> pathologies = filters.getPathologies();
            Filter favoritePathology = null;
            if (pathologies != null) {
                for (Filter favorite : pathologies) {
                    if (favorite.isFavorite()) {
                        favoritePathology = favorite;
                        break;
                    }
                }
            }
            return Boolean.valueOf(favoriteBibliography != null || favoritePathology != null);
        }
    }

    public final void trackBibliographyScreen() {
        // Both track methods send list type, the news and science category and the not-applicable
        // value, and differ only in the screen name.
        this.trackScreen.trackScreen(ScreenName.BIBLIOGRAPHY, ScreenType.LIST, ScreenCategory.NEWS_SCIENCE, NotApplicable.NA.getValue());
    }

    public final void trackNewsScreen() {
        this.trackScreen.trackScreen(ScreenName.NEWS, ScreenType.LIST, ScreenCategory.NEWS_SCIENCE, NotApplicable.NA.getValue());
    }
}
