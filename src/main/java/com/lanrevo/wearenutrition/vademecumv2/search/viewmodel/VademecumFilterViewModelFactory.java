/*
 * Dagger factory for VademecumFilterViewModel: create stores three providers, get takes one value
 * from each per call and hands them to newInstance, which constructs a new view model, so repeated
 * get calls never share a view model.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCase;

import javax.inject.Provider;

public final class VademecumFilterViewModelFactory implements Factory {
    /**
     * Supplies the GetMessageUseCase that becomes the view model's third constructor argument.
     */
    private final Provider<GetMessageUseCase> addRemoveUseCaseProvider;
    private final Provider<GetVademecumsV2FilterUseCase> filterUseCaseProvider;
    /**
     * Supplies the GetItemIdsUseCase, passed second, between the filter use case and the message
     * use case.
     */
    private final Provider<GetItemIdsUseCase> myVademecumViewModelProvider;

    @Override
    public VademecumFilterViewModel get() {
        // Order matches the view model constructor: filter use case, item-ids use case, message
        // use case; the field declaration order differs.
        return newInstance(this.filterUseCaseProvider.get(), this.myVademecumViewModelProvider.get(), this.addRemoveUseCaseProvider.get());
    }

    public VademecumFilterViewModelFactory(Provider<GetVademecumsV2FilterUseCase> filterUseCaseProvider, Provider<GetItemIdsUseCase> myVademecumViewModelProvider, Provider<GetMessageUseCase> addRemoveUseCaseProvider) {
        this.filterUseCaseProvider = filterUseCaseProvider;
        this.myVademecumViewModelProvider = myVademecumViewModelProvider;
        this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
    }

    public static VademecumFilterViewModelFactory create(Provider<GetVademecumsV2FilterUseCase> filterUseCaseProvider, Provider<GetItemIdsUseCase> myVademecumViewModelProvider, Provider<GetMessageUseCase> addRemoveUseCaseProvider) {
        return new VademecumFilterViewModelFactory(filterUseCaseProvider, myVademecumViewModelProvider, addRemoveUseCaseProvider);
    }

    /**
     * Usable without providers; each null argument is rejected in the view model constructor.
     */
    public static VademecumFilterViewModel newInstance(GetVademecumsV2FilterUseCase getVademecumsV2FilterUseCase, GetItemIdsUseCase getVademecumV2MyVademecumViewModel, GetMessageUseCase addRemVademecumV2MyVademecumUseCase) {
        return new VademecumFilterViewModel(getVademecumsV2FilterUseCase, getVademecumV2MyVademecumViewModel, addRemVademecumV2MyVademecumUseCase);
    }
}
