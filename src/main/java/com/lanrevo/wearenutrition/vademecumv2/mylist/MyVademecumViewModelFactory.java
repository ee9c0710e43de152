/*
 * Dagger factory that builds MyVademecumViewModel from four providers, one for each use case. get
 * delegates to createViewModel, which asks every provider for a value on each call and passes the
 * values to newInstance, so each get returns a new ViewModel. The static newFactory and
 * newInstance let callers build the factory, or the ViewModel itself, without going through an
 * existing instance.
 */
package com.lanrevo.wearenutrition.vademecumv2.mylist;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVademecumViewModelFactory implements Factory<MyVademecumViewModel> {

    /**
     * The providers are stored, not resolved, so no use case is requested until a ViewModel is
     * built.
     */
    private final Provider<GetItemIdsUseCase> getMyVademecumProvider;
    private final Provider<GetMessagesUseCase> editUseCaseProvider;
    private final Provider<VademecumV2HomeUseCase> homeUseCaseProvider;
    private final Provider<GetMessageUseCase> addRemUseCaseProvider;

    /**
     * Nothing is cached here: calling get twice yields two distinct ViewModels.
     */
    @Override
    public MyVademecumViewModel get() {
        return createViewModel();
    }

    public MyVademecumViewModelFactory(
            Provider<GetItemIdsUseCase> getMyVademecumProvider,
            Provider<GetMessagesUseCase> editUseCaseProvider,
            Provider<VademecumV2HomeUseCase> homeUseCaseProvider,
            Provider<GetMessageUseCase> addRemUseCaseProvider
    ) {
        this.getMyVademecumProvider = getMyVademecumProvider;
        this.editUseCaseProvider = editUseCaseProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.addRemUseCaseProvider = addRemUseCaseProvider;
    }

    public MyVademecumViewModel createViewModel() {
        // Each provider's get runs once per ViewModel, in the constructor's argument order.
        return newInstance(
                getMyVademecumProvider.get(),
                editUseCaseProvider.get(),
                homeUseCaseProvider.get(),
                addRemUseCaseProvider.get()
        );
    }

    /**
     * This is equivalent to calling the constructor and exists so that generated code can create
     * the factory through a static method.
     */
    public static MyVademecumViewModelFactory newFactory(
            Provider<GetItemIdsUseCase> getMyVademecumProvider,
            Provider<GetMessagesUseCase> editUseCaseProvider,
            Provider<VademecumV2HomeUseCase> homeUseCaseProvider,
            Provider<GetMessageUseCase> addRemUseCaseProvider
    ) {
        return new MyVademecumViewModelFactory(
                getMyVademecumProvider, editUseCaseProvider, homeUseCaseProvider, addRemUseCaseProvider
        );
    }

    /**
     * This skips the providers entirely, for callers that already hold the four use cases; the
     * arguments are passed on in the same order.
     */
    public static MyVademecumViewModel newInstance(
            GetItemIdsUseCase getMyVademecumUseCase,
            GetMessagesUseCase editMyVademecumUseCase,
            VademecumV2HomeUseCase getVademecumsHomeUseCase,
            GetMessageUseCase addRemoveMyVademecumUseCase
    ) {
        return new MyVademecumViewModel(
                getMyVademecumUseCase,
                editMyVademecumUseCase,
                getVademecumsHomeUseCase,
                addRemoveMyVademecumUseCase
        );
    }
}
