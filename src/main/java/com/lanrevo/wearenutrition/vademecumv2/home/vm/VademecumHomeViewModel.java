/*
 * Loads the home content and the params list, adds or removes an item by id, and reloads the
 * item-id list, publishing each result through its own LiveData. Each load runs its use case's
 * Single on the IO scheduler and delivers on the main thread. It wraps the Single with
 * showLoadingDuring on the shared event and posts true to loading on subscribe. On success it maps
 * the result into its LiveData; on failure it sets an ErrorState on event. Every subscription goes
 * to addDisposable of BaseViewModel, and the static access methods let the anonymous consumers
 * reach the private fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.usecase.VademecumV2HomeUseCase;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.ItemIdList;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.model.MessageItem;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.model.entity.VademecumV2ParamsListItem;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.usecase.GetVademecumV2UseCase;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.VademecumV2ModelMapper;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class VademecumHomeViewModel extends BaseViewModel {

    private final VademecumV2HomeUseCase getVademecumsV2HomeUseCase;

    /**
     * Holds the mapped home content and is written only by loadHome's success handler on the main
     * thread.
     */
    private final MutableLiveData<VademecumV2HomeUI> home;

    private final MutableLiveData<VademecumV2ParamsListUI> paramsList;

    private final MutableLiveData<VademecumV2MyVademecumMessageUI> addRemVademecum;

    private final MutableLiveData<VademecumV2MyVademecumListUI> myVademecum;

    /**
     * Shared by all four loads: each passes it to showLoadingDuring, and each failure handler sets
     * an ErrorState on it.
     */
    private final SingleLiveEvent<LoaderState> event;

    private final MutableLiveData<Throwable> error;

    /**
     * Posted true when any load subscribes and false when loadHome, addRemoveVademecum or
     * loadMyVademecum succeeds or fails; postValue allows writes from any thread.
     */
    private final MutableLiveData<Boolean> loading;

    private final GetVademecumV2UseCase getVademecumV2UseCase;

    private final GetItemIdsUseCase getVademecumV2MyVademecumViewModel;

    private final GetMessageUseCase addRemVademecumV2MyVademecumUseCase;

    private final TrackScreenPresenter trackScreen;

    public final LiveData<VademecumV2HomeUI> getHome() {
        return (LiveData)this.home;
    }

    public final LiveData<VademecumV2ParamsListUI> getParamsList() {
        return (LiveData)this.paramsList;
    }

    public final LiveData<VademecumV2MyVademecumMessageUI> getAddRemVademecum() {
        return (LiveData)this.addRemVademecum;
    }

    public final LiveData<VademecumV2MyVademecumListUI> getMyVademecum() {
        return (LiveData)this.myVademecum;
    }

    public final LiveData<Boolean> getLoading() {
        return (LiveData)this.loading;
    }

    public final LiveData<Throwable> getError() {
        return (LiveData)this.error;
    }

    /**
     * Both loads start at once and run in parallel, so paramsList and home may be filled in either
     * order and observers must not expect one before the other.
     */
    public final void loadAll() {
        loadParams();
        loadHome();
    }

    /**
     * Publishes only the result message to addRemVademecum; myVademecum is not reloaded here, so a
     * caller who needs a fresh list must call reloadMyVademecum afterward.
     */
    public final void toggleVademecum(int id) {
        addRemoveVademecum(id);
    }

    public final void reloadMyVademecum() {
        loadMyVademecum();
    }

    private final void loadHome() {
        // subscribeOnIO moves the use case's work off the main thread, and observeOnMainThread
        // brings results back so the setValue calls below run on the main thread, which
        // LiveData.setValue requires.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(this.getVademecumsV2HomeUseCase.execute())), (MutableLiveData)this.event)
                .doOnSubscribe((Consumer)(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable disposable) {
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(true);
                    }
                }))
                .subscribe((Consumer)(new Consumer<VademecumV2HomeItem>() {
                    @Override
                    public final void accept(VademecumV2HomeItem it) {
                        MutableLiveData data = VademecumHomeViewModel.access$getHome$p(VademecumHomeViewModel.this);
                        VademecumHomeMapper mapper = VademecumHomeMapper.INSTANCE;
                        // setValue is used here because observeOnMainThread already delivered this
                        // item on the main thread.
                        data.setValue((Object)mapper.toHomeUI(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }), (Consumer)(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent events = VademecumHomeViewModel.access$getEvent$p(VademecumHomeViewModel.this);
                        // The error is delivered through event, not through the error LiveData.
                        events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }));
        this.addDisposable(disposable);
    }

    private final void loadParams() {
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(this.getVademecumV2UseCase.execute())), (MutableLiveData)this.event)
                .doOnSubscribe((Consumer)(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable disposable) {
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(true);
                    }
                }))
                .subscribe((Consumer)(new Consumer<VademecumV2ParamsListItem>() {
                    @Override
                    public final void accept(VademecumV2ParamsListItem it) {
                        MutableLiveData data = VademecumHomeViewModel.access$getParamsList$p(VademecumHomeViewModel.this);
                        VademecumV2ModelMapper mapper = VademecumV2ModelMapper.INSTANCE;
                        // VademecumV2ModelMapper turns the params item into the UI model that
                        // getParamsList exposes.
                        data.setValue((Object)mapper.toParamsListUI(it));
                    }
                }), (Consumer)(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent events = VademecumHomeViewModel.access$getEvent$p(VademecumHomeViewModel.this);
                        events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                    }
                }));
        this.addDisposable(disposable);
    }

    private final void addRemoveVademecum(int id) {
        // Here doOnSubscribe is attached before showLoadingDuring, while loadHome attaches it
        // after; in both cases loading is set true when the subscription starts.
        Single s = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.addRemVademecumV2MyVademecumUseCase.getMessage(
                id))).doOnSubscribe((Consumer)(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable it) {
                VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(true);
            }
        }));
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.showLoadingDuring(s, (MutableLiveData)this.event)
                .subscribe((Consumer)(new Consumer<MessageItem>() {
                    @Override
                    public final void accept(MessageItem it) {
                        MutableLiveData data = VademecumHomeViewModel.access$getAddRemVademecum$p(VademecumHomeViewModel.this);
                        MyVademecumMapper mapper = MyVademecumMapper.instance;
                        // toItemUi turns the returned message into the UI model observed through
                        // getAddRemVademecum.
                        data.setValue((Object)mapper.toItemUi(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }), (Consumer)(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent events = VademecumHomeViewModel.access$getEvent$p(VademecumHomeViewModel.this);
                        events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }));
        this.addDisposable(disposable);
    }

    private final void loadMyVademecum() {
        // Same chain shape as addRemoveVademecum, fetching the item ids through the
        // GetItemIdsUseCase.
        Single s = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getVademecumV2MyVademecumViewModel.getItemIds())).doOnSubscribe((Consumer)(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable it) {
                VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(true);
            }
        }));
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.showLoadingDuring(s, (MutableLiveData)this.event)
                .subscribe((Consumer)(new Consumer<ItemIdList>() {
                    @Override
                    public final void accept(ItemIdList it) {
                        MutableLiveData data = VademecumHomeViewModel.access$getMyVademecum$p(VademecumHomeViewModel.this);
                        MyVademecumMapper mapper = MyVademecumMapper.instance;
                        // toListUi maps the returned id list into the UI model observed through
                        // getMyVademecum.
                        data.setValue((Object)mapper.toListUi(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }), (Consumer)(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        SingleLiveEvent events = VademecumHomeViewModel.access$getEvent$p(VademecumHomeViewModel.this);
                        events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                        VademecumHomeViewModel.access$getLoading$p(VademecumHomeViewModel.this).postValue(false);
                    }
                }));
        this.addDisposable(disposable);
    }

    /**
     * Stores the use cases and creates each LiveData without a value, so observers see nothing
     * until the first matching load succeeds.
     */
    public VademecumHomeViewModel(TrackScreenPresenter trackScreen, VademecumV2HomeUseCase getVademecumsV2HomeUseCase, GetVademecumV2UseCase getVademecumV2UseCase, GetItemIdsUseCase getVademecumV2MyVademecumViewModel, GetMessageUseCase addRemVademecumV2MyVademecumUseCase) {
        super();
        this.trackScreen = trackScreen;
        this.getVademecumsV2HomeUseCase = getVademecumsV2HomeUseCase;
        this.getVademecumV2UseCase = getVademecumV2UseCase;
        this.getVademecumV2MyVademecumViewModel = getVademecumV2MyVademecumViewModel;
        this.addRemVademecumV2MyVademecumUseCase = addRemVademecumV2MyVademecumUseCase;
        this.home = new MutableLiveData();
        this.paramsList = new MutableLiveData();
        this.addRemVademecum = new MutableLiveData();
        this.myVademecum = new MutableLiveData();
        this.event = new SingleLiveEvent();
        this.error = new MutableLiveData();
        this.loading = new MutableLiveData();
    }

    /**
     * Static accessors used by the anonymous Consumer classes above to reach the private fields; a
     * renamed or added field needs its accessor kept in step.
     */
    public static final MutableLiveData access$getLoading$p(VademecumHomeViewModel $this) {
        return $this.loading;
    }

    public static final MutableLiveData access$getHome$p(VademecumHomeViewModel $this) {
        return $this.home;
    }

    public static final SingleLiveEvent access$getEvent$p(VademecumHomeViewModel $this) {
        return $this.event;
    }

    public static final MutableLiveData access$getParamsList$p(VademecumHomeViewModel $this) {
        return $this.paramsList;
    }

    public static final MutableLiveData access$getAddRemVademecum$p(VademecumHomeViewModel $this) {
        return $this.addRemVademecum;
    }

    public static final MutableLiveData access$getMyVademecum$p(VademecumHomeViewModel $this) {
        return $this.myVademecum;
    }
}
