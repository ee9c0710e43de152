/*
 * Backs a filter screen with three independent requests: filter fetches filtered vademecums,
 * addOrRemoveMyVademecum sends an id to GetMessageUseCase, and loadMyVademecums fetches item ids.
 * Each public method forwards to a private one that builds a Single with subscribeOnIO,
 * observeOnMainThread and showLoadingDuring tied to errorEvents, posts loading true on subscribe,
 * maps the success value into its own LiveData, and on error sets an ErrorState on errorEvents;
 * both paths post loading false. All three share the one loading LiveData and errorEvents, and
 * every subscription is registered through addDisposable.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCase;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.VademecumV2FilterMapper;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterUI;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

public final class VademecumFilterViewModel extends BaseViewModel {
    /**
     * Holds the GetMessageUseCase; its getMessage(id) result drives myVademecumsResult.
     */
    private final GetMessageUseCase addRemoveMyVademecumUseCase;
    private final MutableLiveData<VademecumV2FilterUI> filterResult;
    /**
     * Holds the GetItemIdsUseCase whose getItemIds result fills vademecumsResult.
     */
    private final GetItemIdsUseCase getMyVademecumViewModel;
    private final GetVademecumsV2FilterUseCase getVademecumsFilterUseCase;
    private final SingleLiveEvent<LoaderState> errorEvents;
    private final MutableLiveData<Throwable> errors;
    /**
     * Shared by all three requests: when calls overlap, the first to finish posts false while the
     * others are still running.
     */
    private final MutableLiveData<Boolean> loading;
    /**
     * Exposed through getMyVademecums and holds the message UI produced by a toggle, not a list.
     */
    private final MutableLiveData<VademecumV2MyVademecumMessageUI> myVademecumsResult;
    /**
     * Exposed through getVademecumsResult and holds the list UI built from the fetched item ids.
     */
    private final MutableLiveData<VademecumV2MyVademecumListUI> vademecumsResult;

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Throwable> getErrors() {
        return this.errors;
    }

    /**
     * Arguments are null-checked before any field is assigned; every result LiveData starts empty,
     * so result observers see no value until a request succeeds.
     */
    public VademecumFilterViewModel(GetVademecumsV2FilterUseCase getVademecumsV2FilterUseCase, GetItemIdsUseCase getVademecumV2MyVademecumViewModel, GetMessageUseCase addRemVademecumV2MyVademecumUseCase) {
        Intrinsics.checkNotNullParameter(getVademecumsV2FilterUseCase, "getVademecumsV2FilterUseCase");
        Intrinsics.checkNotNullParameter(getVademecumV2MyVademecumViewModel, "getVademecumV2MyVademecumViewModel");
        Intrinsics.checkNotNullParameter(addRemVademecumV2MyVademecumUseCase, "addRemVademecumV2MyVademecumUseCase");
        this.getVademecumsFilterUseCase = getVademecumsV2FilterUseCase;
        this.getMyVademecumViewModel = getVademecumV2MyVademecumViewModel;
        this.addRemoveMyVademecumUseCase = addRemVademecumV2MyVademecumUseCase;
        this.filterResult = new MutableLiveData<>();
        this.myVademecumsResult = new MutableLiveData<>();
        this.vademecumsResult = new MutableLiveData<>();
        this.errorEvents = new SingleLiveEvent<>();
        this.errors = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }

    public final LiveData<VademecumV2MyVademecumMessageUI> getMyVademecums() {
        return this.myVademecumsResult;
    }

    public final LiveData<VademecumV2MyVademecumListUI> getVademecumsResult() {
        return this.vademecumsResult;
    }

    public final LiveData<VademecumV2FilterUI> getFilterResult() {
        return this.filterResult;
    }

    public final void filter(VademecumV2FilterRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        fetchFilteredVademecums(request);
    }

    /**
     * The id goes as is to getMessage; nothing local is updated except the LiveData receiving the
     * returned message.
     */
    public final void addOrRemoveMyVademecum(int id) {
        toggleMyVademecum(id);
    }

    public final void loadMyVademecums() {
        fetchMyVademecums();
    }

    private final void fetchFilteredVademecums(VademecumV2FilterRequest request) {
        // Here doOnSubscribe is attached after showLoadingDuring, whereas the other two requests
        // attach it before; moving it changes whether the loading post sits inside or outside that
        // wrapper.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getVademecumsFilterUseCase.execute(request))), this.errorEvents).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) {
                loading.postValue(true);
            }
        }).subscribe(new Consumer<VademecumV2FilterItem>() {
            @Override
            public void accept(VademecumV2FilterItem item) {
                // setValue must run on the main thread, which this chain's observeOnMainThread
                // step is relied on for.
                filterResult.setValue(VademecumV2FilterMapper.INSTANCE.map(item));
                loading.postValue(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Every failure, whatever its type, becomes an ErrorState on errorEvents.
                errorEvents.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                loading.postValue(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumsV2FilterUse\u2026false)\n                })");
        addDisposable(disposable);
    }

    private final void toggleMyVademecum(int id) {
        // getMessage is called as soon as toggleMyVademecum runs, but loading is posted true only
        // when the subscribe below happens.
        Single<MessageItem> toggleMyVademecumObservable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.addRemoveMyVademecumUseCase.getMessage(id))).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) {
                loading.postValue(true);
            }
        });
        // Throws if the composed Single is null; the string only labels that check.
        Intrinsics.checkNotNullExpressionValue(toggleMyVademecumObservable, "addRemVademecumV2MyVadem\u2026iveData.postValue(true) }");
        Disposable disposable = RxSchedulersKt.showLoadingDuring(toggleMyVademecumObservable, this.errorEvents).subscribe(new Consumer<MessageItem>() {
            @Override
            public void accept(MessageItem item) {
                // MyVademecumMapper.instance.toItemUi converts the MessageItem; loading goes false
                // after the UI value is set, as in the other two success paths.
                myVademecumsResult.setValue(MyVademecumMapper.instance.toItemUi(item));
                loading.postValue(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                errorEvents.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                loading.postValue(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "addRemVademecumV2MyVadem\u2026false)\n                })");
        addDisposable(disposable);
    }

    private final void fetchMyVademecums() {
        // Same shape as toggleMyVademecum but with no argument: getItemIds is requested and its
        // ItemIdList is mapped with toListUi.
        Single<ItemIdList> getMyVademecumObservable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getMyVademecumViewModel.getItemIds())).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable subscription) {
                loading.postValue(true);
            }
        });
        Intrinsics.checkNotNullExpressionValue(getMyVademecumObservable, "getVademecumV2MyVademecu\u2026iveData.postValue(true) }");
        Disposable disposable = RxSchedulersKt.showLoadingDuring(getMyVademecumObservable, this.errorEvents).subscribe(new Consumer<ItemIdList>() {
            @Override
            public void accept(ItemIdList itemIds) {
                vademecumsResult.setValue(MyVademecumMapper.instance.toListUi(itemIds));
                loading.postValue(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                errorEvents.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
                loading.postValue(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "getVademecumV2MyVademecu\u2026false)\n                })");
        // Registered with BaseViewModel like the other two subscriptions.
        addDisposable(disposable);
    }
}
