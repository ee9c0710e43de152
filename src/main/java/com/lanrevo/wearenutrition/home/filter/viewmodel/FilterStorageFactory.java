/*
 * Provider-backed factory that builds a FilterViewModel from the get-filters and save-filters use
 * cases, the event-tracking presenter and SharedPreferences. The constructor or create stores the
 * four providers. get delegates to createFilterStorage, which reads each provider and passes the
 * values to the static provideFilterStorage. No instance is kept, so each get call yields a new
 * FilterViewModel.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel;

import android.content.SharedPreferences;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.GetFiltersUseCase;
import com.lanrevo.wearenutrition.home.filter.domain.usecase.SaveFiltersUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterStorageFactory implements Factory {
    private final Provider<GetFiltersUseCase> filterUseCaseProvider;

    /**
     * Supplies the SaveFiltersUseCase that becomes the view model's second constructor argument.
     */
    private final Provider<SaveFiltersUseCase> optionsProvider;

    private final Provider<TrackEventPresenter> analyticsProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public FilterStorageFactory(Provider<GetFiltersUseCase> filterUseCaseProvider,
                                Provider<SaveFiltersUseCase> optionsProvider,
                                Provider<TrackEventPresenter> analyticsProvider,
                                Provider<SharedPreferences> preferencesProvider) {
        this.filterUseCaseProvider = filterUseCaseProvider;
        this.optionsProvider = optionsProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return createFilterStorage();
    }

    public FilterViewModel createFilterStorage() {
        // Arguments follow the FilterViewModel constructor order: get use case, save use case,
        // tracker, preferences. Swapping the two use-case providers would not compile, because
        // their types differ.
        return provideFilterStorage(filterUseCaseProvider.get(), optionsProvider.get(),
                analyticsProvider.get(), preferencesProvider.get());
    }

    public static FilterStorageFactory create(Provider<GetFiltersUseCase> filterUseCaseProvider,
                                              Provider<SaveFiltersUseCase> optionsProvider,
                                              Provider<TrackEventPresenter> analyticsProvider,
                                              Provider<SharedPreferences> preferencesProvider) {
        return new FilterStorageFactory(filterUseCaseProvider, optionsProvider,
                analyticsProvider, preferencesProvider);
    }

    /**
     * Unlike the repository factory, no null check is applied, since a constructor call cannot
     * return null.
     */
    public static FilterViewModel provideFilterStorage(GetFiltersUseCase getFiltersUseCase,
                                                       SaveFiltersUseCase saveFiltersUseCase,
                                                       TrackEventPresenter trackEventPresenter,
                                                       SharedPreferences preferences) {
        return new FilterViewModel(getFiltersUseCase, saveFiltersUseCase, trackEventPresenter, preferences);
    }
}
