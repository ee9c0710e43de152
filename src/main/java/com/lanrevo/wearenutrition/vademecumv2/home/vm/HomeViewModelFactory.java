/*
 * Builds VademecumHomeViewModel instances for Dagger from five providers. get and createViewModel
 * pull a value from each provider on every call and pass them to newInstance in a fixed order, so
 * each call yields a new view model. create is the static way to build the factory itself.
 * newInstance lets callers that already hold the five dependencies skip the providers.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * VademecumHomeViewModel.
 */
public final class HomeViewModelFactory implements Factory {

    private final Provider<TrackScreenPresenter> trackScreenProvider;
    private final Provider<VademecumV2HomeUseCase> homeUseCaseProvider;
    private final Provider<GetVademecumV2UseCase> vademecumUseCaseProvider;
    private final Provider<GetItemIdsUseCase> myVademecumProvider;
    private final Provider<GetMessageUseCase> addRemUseCaseProvider;


    @Override
    public Object get() {
        // Delegates to createViewModel, so a provider that returns a new object on each get gives
        // each view model its own dependency.
        return this.createViewModel();
    }

    public HomeViewModelFactory(Provider<TrackScreenPresenter> trackScreenProvider, Provider<VademecumV2HomeUseCase> homeUseCaseProvider, Provider<GetVademecumV2UseCase> vademecumUseCaseProvider, Provider<GetItemIdsUseCase> myVademecumProvider, Provider<GetMessageUseCase> addRemUseCaseProvider) {
        super();
        this.trackScreenProvider = trackScreenProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.vademecumUseCaseProvider = vademecumUseCaseProvider;
        this.myVademecumProvider = myVademecumProvider;
        this.addRemUseCaseProvider = addRemUseCaseProvider;
    }

    public VademecumHomeViewModel createViewModel() {
        // Arguments follow the VademecumHomeViewModel constructor order: tracker, home use case,
        // params use case, item-ids use case, message use case; adding a dependency means changing
        // this call, newInstance, create and the constructor together.
        return newInstance((TrackScreenPresenter)this.trackScreenProvider.get(), (VademecumV2HomeUseCase)this.homeUseCaseProvider.get(), (GetVademecumV2UseCase)this.vademecumUseCaseProvider.get(), (GetItemIdsUseCase)this.myVademecumProvider.get(), (GetMessageUseCase)this.addRemUseCaseProvider.get());
    }

    public static HomeViewModelFactory create(Provider<TrackScreenPresenter> trackScreenProvider, Provider<VademecumV2HomeUseCase> homeUseCaseProvider, Provider<GetVademecumV2UseCase> vademecumUseCaseProvider, Provider<GetItemIdsUseCase> myVademecumProvider, Provider<GetMessageUseCase> addRemUseCaseProvider) {
        // Only stores the providers; nothing is resolved until get or createViewModel is called.
        return new HomeViewModelFactory(trackScreenProvider, homeUseCaseProvider, vademecumUseCaseProvider, myVademecumProvider, addRemUseCaseProvider);
    }

    public static VademecumHomeViewModel newInstance(TrackScreenPresenter trackScreen, VademecumV2HomeUseCase getVademecumsV2HomeUseCase, GetVademecumV2UseCase getVademecumV2UseCase, GetItemIdsUseCase getVademecumV2MyVademecumViewModel, GetMessageUseCase addRemVademecumV2MyVademecumUseCase) {
        return new VademecumHomeViewModel(trackScreen, getVademecumsV2HomeUseCase, getVademecumV2UseCase, getVademecumV2MyVademecumViewModel, addRemVademecumV2MyVademecumUseCase);
    }
}
