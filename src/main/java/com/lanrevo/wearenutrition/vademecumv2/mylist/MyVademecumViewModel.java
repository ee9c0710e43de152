/*
 * Runs the vademecum list screen through four public entry points, each of which starts one RxJava
 * Single from a use case and publishes the result or failure through LiveData. refreshMyVademecum
 * fetches item ids, editMyVademecum sends a list of integers, addRemoveMyVademecum sends one item
 * id, and loadHome fetches the home content. Every request posts true to the loading stream when
 * it is subscribed and false when it ends, whether it succeeds or fails. A failure goes both to
 * messageEvent as an ErrorState and to the error stream.
 */
package com.lanrevo.wearenutrition.vademecumv2.mylist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.VademecumHomeMapper;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessagesUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * ViewModel that loads and edits the user's vademecum and loads the vademecum home.
 */
public final class MyVademecumViewModel extends BaseViewModel {

    /**
     * The fields are named for their role here, not their type: GetItemIdsUseCase loads the list,
     * GetMessagesUseCase performs the edit, and GetMessageUseCase performs add/remove.
     */
    private final GetItemIdsUseCase getMyVademecumUseCase;
    private final GetMessagesUseCase editMyVademecumUseCase;
    private final VademecumV2HomeUseCase getVademecumsHomeUseCase;
    private final GetMessageUseCase addRemoveMyVademecumUseCase;

    /**
     * Holds the latest list, and as LiveData it replays that value to each observer that attaches
     * later.
     */
    private final MutableLiveData<VademecumV2MyVademecumListUI> myVademecumLiveData = new MutableLiveData<>();
    public final LiveData<VademecumV2MyVademecumListUI> getMyVademecum() {
        return myVademecumLiveData;
    }

    private final MutableLiveData<VademecumV2MyVademecumMessageUI> editResultLiveData = new MutableLiveData<>();
    public final LiveData<VademecumV2MyVademecumMessageUI> getEditResult() {
        return editResultLiveData;
    }

    private final MutableLiveData<VademecumV2MyVademecumMessageUI> addRemResultLiveData = new MutableLiveData<>();
    public final LiveData<VademecumV2MyVademecumMessageUI> getAddRemResult() {
        return addRemResultLiveData;
    }

    private final MutableLiveData<VademecumV2HomeUI> homeLiveData = new MutableLiveData<>();
    public final LiveData<VademecumV2HomeUI> getHome() {
        return homeLiveData;
    }

    /**
     * One-shot loader channel with no getter in this class; it is passed to showLoadingDuring for
     * every request and also receives an ErrorState on failure.
     */
    private final SingleLiveEvent<LoaderState> messageEvent = new SingleLiveEvent<>();

    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    public final LiveData<Throwable> getError() {
        return errorLiveData;
    }

    /**
     * All four requests share this flag, so when calls overlap, the first one to finish posts
     * false while the others are still running.
     */
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    /**
     * The four parameter types are all distinct, so the compiler enforces the order; the parameter
     * names differ from the field names they fill.
     */
    public MyVademecumViewModel(
            GetItemIdsUseCase getVademecumV2MyVademecumViewModel,
            GetMessagesUseCase editVademecumV2MyVademecumUseCase,
            VademecumV2HomeUseCase getVademecumsV2HomeUseCase,
            GetMessageUseCase addRemVademecumV2MyVademecumUseCase
    ) {
        this.getMyVademecumUseCase = getVademecumV2MyVademecumViewModel;
        this.editMyVademecumUseCase = editVademecumV2MyVademecumUseCase;
        this.getVademecumsHomeUseCase = getVademecumsV2HomeUseCase;
        this.addRemoveMyVademecumUseCase = addRemVademecumV2MyVademecumUseCase;
    }

    /**
     * The public methods only delegate, and each call starts a new subscription without cancelling
     * an earlier one that is still in flight.
     */
    public final void refreshMyVademecum() {
        loadMyVademecum();
    }

    public final void editMyVademecum(List<Integer> request) {
        performEdit(request);
    }

    public final void addRemoveMyVademecum(int itemId) {
        performAddRemove(itemId);
    }

    public final void loadHome() {
        loadVademecumHome();
    }

    private final void loadMyVademecum() {
        // The chain is subscribeOnIO, then observeOnMainThread, then doOnSubscribe, which posts
        // true; postValue is used because it can be called from any thread.
        Single observable = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(getMyVademecumUseCase.getItemIds()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        loadingLiveData.postValue(Boolean.valueOf(true));
                    }
                });

        Disposable disposable = RxSchedulersKt.showLoadingDuring(observable, messageEvent)
                .subscribe(new Consumer<ItemIdList>() {
                    @Override
                    public final void accept(ItemIdList itemIds) {
                        // setValue must run on the main thread, which the chain relies on
                        // observeOnMainThread to provide; it notifies observers at once, before
                        // the posted loading change below is dispatched.
                        myVademecumLiveData.setValue(MyVademecumMapper.instance.toListUi(itemIds));
                        // If the true from doOnSubscribe has not been dispatched yet, LiveData
                        // keeps only the latest posted value, so observers may see false without
                        // ever seeing true.
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // Because the error is consumed here, RxJava does not route it to its
                        // global error handler. The failure reaches the screen through
                        // messageEvent and the error stream.
                        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                        // errorLiveData keeps the last Throwable, so an observer that attaches
                        // later still receives a failure from an earlier request.
                        errorLiveData.setValue(throwable);
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                });

        // The Disposable is handed to the base class's addDisposable instead of being dropped.
        addDisposable(disposable);
    }

    private final void performEdit(List<Integer> list) {
        // This is the same chain as loadMyVademecum, but the list goes to GetMessagesUseCase as
        // given, with no check here for null or empty input.
        Single observable = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(editMyVademecumUseCase.getMessages(list)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        loadingLiveData.postValue(Boolean.valueOf(true));
                    }
                });

        Disposable disposable = RxSchedulersKt.showLoadingDuring(observable, messageEvent)
                .subscribe(new Consumer<MessageItem>() {
                    @Override
                    public final void accept(MessageItem messageItem) {
                        // Edit results and add/remove results use separate streams, so an observer
                        // of one is not triggered by the other.
                        editResultLiveData.setValue(MyVademecumMapper.instance.toItemUi(messageItem));
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // The failure path is identical in all four requests: a one-shot
                        // ErrorState first, then the lasting error, then loading is cleared.
                        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                        errorLiveData.setValue(throwable);
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                });

        addDisposable(disposable);
    }

    private final void performAddRemove(int itemId) {
        // There is no add-versus-remove branch in this class; the int goes straight to getMessage,
        // and the same result stream serves both outcomes.
        Single observable = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(addRemoveMyVademecumUseCase.getMessage(itemId)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        loadingLiveData.postValue(Boolean.valueOf(true));
                    }
                });

        Disposable disposable = RxSchedulersKt.showLoadingDuring(observable, messageEvent)
                .subscribe(new Consumer<MessageItem>() {
                    @Override
                    public final void accept(MessageItem messageItem) {
                        // The result reaches the UI only through addRemResultLiveData; the list
                        // stream is not refreshed here, so a caller must call refreshMyVademecum
                        // to see the change.
                        addRemResultLiveData.setValue(MyVademecumMapper.instance.toItemUi(messageItem));
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                        errorLiveData.setValue(throwable);
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                });

        addDisposable(disposable);
    }

    private final void loadVademecumHome() {
        // Unlike the other three requests, doOnSubscribe is attached to the result of
        // showLoadingDuring rather than placed inside it.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(
                        RxSchedulersKt.subscribeOnIO(getVademecumsHomeUseCase.execute())),
                messageEvent)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        loadingLiveData.postValue(Boolean.valueOf(true));
                    }
                })
                .subscribe(new Consumer<VademecumV2HomeItem>() {
                    @Override
                    public final void accept(VademecumV2HomeItem homeItem) {
                        // This uses VademecumHomeMapper rather than MyVademecumMapper to turn a
                        // VademecumV2HomeItem into the home UI model.
                        homeLiveData.setValue(VademecumHomeMapper.INSTANCE.toHomeUI(homeItem));
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        messageEvent.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                        errorLiveData.setValue(throwable);
                        loadingLiveData.postValue(Boolean.valueOf(false));
                    }
                });

        // The Disposable is kept with the base class in the same way as the other three requests.
        addDisposable(disposable);
    }
}
