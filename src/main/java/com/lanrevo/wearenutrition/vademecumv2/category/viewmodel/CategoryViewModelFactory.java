/*
 * Dagger factory that builds a CategoryViewModel from three providers: the analytics presenter,
 * GetMessageUseCase and GetItemIdsUseCase. get resolves all three on each call and passes them to
 * newInstance, so every call yields a separate view model. create wraps providers in a new
 * factory, and newInstance builds directly from resolved instances.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.viewmodel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {

    private final Provider<TrackScreenPresenter> trackScreenProvider;
    private final Provider<GetMessageUseCase> useCaseProvider;
    /**
     * Despite its name, this supplies the GetItemIdsUseCase that CategoryViewModel uses to load
     * the list.
     */
    private final Provider<GetItemIdsUseCase> viewModelProvider;

    public CategoryViewModelFactory(Provider<TrackScreenPresenter> trackScreenProvider,
                                    Provider<GetMessageUseCase> useCaseProvider,
                                    Provider<GetItemIdsUseCase> viewModelProvider) {
        this.trackScreenProvider = trackScreenProvider;
        this.useCaseProvider = useCaseProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public CategoryViewModel get() {
        // Arguments follow the constructor order: presenter, then GetMessageUseCase, then
        // GetItemIdsUseCase. The two use-case types differ, so swapping them would fail to
        // compile.
        return newInstance(trackScreenProvider.get(), useCaseProvider.get(), viewModelProvider.get());
    }

    public static CategoryViewModelFactory create(Provider<TrackScreenPresenter> trackScreenProvider,
                                                  Provider<GetMessageUseCase> useCaseProvider,
                                                  Provider<GetItemIdsUseCase> viewModelProvider) {
        return new CategoryViewModelFactory(trackScreenProvider, useCaseProvider, viewModelProvider);
    }

    /**
     * The parameter named viewModel is the GetItemIdsUseCase, not a view model.
     */
    public static CategoryViewModel newInstance(TrackScreenPresenter trackScreen,
                                                GetMessageUseCase useCase,
                                                GetItemIdsUseCase viewModel) {
        return new CategoryViewModel(trackScreen, useCase, viewModel);
    }
}
