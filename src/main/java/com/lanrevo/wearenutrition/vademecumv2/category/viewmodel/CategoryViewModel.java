/*
 * Drives the vademecum category screen. It sends an item id to GetMessageUseCase, loads the result
 * of GetItemIdsUseCase, and exposes the outcomes as LiveData. toggleVademecum and loadVademecum
 * each start an Rx pipeline that runs the use case through subscribeOnIO and observeOnMainThread,
 * then maps the result with MyVademecumMapper. The mapped value goes to addRemResult or
 * listResult. Both pipelines share the loading, error and events holders, so observers cannot tell
 * which call set them. trackHomeLevel3 sends a separate analytics screen event.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetItemIdsUseCase;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.usecase.GetMessageUseCase;
import com.lanrevo.wearenutrition.vademecumv2.mylist.MyVademecumMapper;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI;

import io.reactivex.disposables.Disposable;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class CategoryViewModel extends BaseViewModel {

    private final TrackScreenPresenter trackScreen;

    /**
     * Despite their names, this field holds the GetMessageUseCase used for toggling and the next
     * holds the GetItemIdsUseCase used for loading the list.
     */
    private final GetMessageUseCase addRemVademecumV2MyVademecumUseCase;
    private final GetItemIdsUseCase getVademecumV2MyVademecumViewModel;

    private final MutableLiveData<VademecumV2MyVademecumMessageUI> addRemResult = new MutableLiveData<>();
    private final MutableLiveData<VademecumV2MyVademecumListUI> listResult = new MutableLiveData<>();
    /**
     * Receives an ErrorState on failure in either pipeline and is also handed to
     * showLoadingDuring.
     */
    private final SingleLiveEvent<LoaderState> events = new SingleLiveEvent<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Set true when a pipeline subscribes and false after its success or failure. postValue is
     * used so it can be set from any thread.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public CategoryViewModel(TrackScreenPresenter trackScreen,
                             GetMessageUseCase addRemVademecumV2MyVademecumUseCase,
                             GetItemIdsUseCase getVademecumV2MyVademecumViewModel) {
        this.trackScreen = trackScreen;
        this.addRemVademecumV2MyVademecumUseCase = addRemVademecumV2MyVademecumUseCase;
        this.getVademecumV2MyVademecumViewModel = getVademecumV2MyVademecumViewModel;
    }

    public LiveData<Boolean> getLoadingState() {
        return loading;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<VademecumV2MyVademecumMessageUI> getAddRemResult() {
        return addRemResult;
    }

    public LiveData<VademecumV2MyVademecumListUI> getListResult() {
        return listResult;
    }

    /**
     * Each call starts its own subscription, and nothing here cancels an earlier one, so rapid
     * repeated toggles run side by side and each posts a result.
     */
    public void toggleVademecum(int itemId) {
        addOrRemoveVademecum(itemId);
    }

    public void loadVademecum() {
        loadMyVademecum();
    }

    private void addOrRemoveVademecum(int itemId) {
        // The chain is built inside out: the use case is subscribed on IO, results are observed on
        // the main thread, then doOnSubscribe raises loading before showLoadingDuring wraps the
        // chain with events.
        final Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(
                        RxSchedulersKt.subscribeOnIO(addRemVademecumV2MyVademecumUseCase.getMessage(itemId)))
                        .doOnSubscribe(v -> loading.postValue(true)),
                events)
                .subscribe(
                        it -> {
                            // setValue is allowed only on the main thread, which is why
                            // observeOnMainThread comes before subscribe here.
                            addRemResult.setValue(MyVademecumMapper.instance.toItemUi(it));
                            loading.postValue(false);
                        },
                        it -> {
                            // Failures are reported through events as an ErrorState and through
                            // error. loading is still cleared so the indicator does not stay on.
                            events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                            error.setValue(it);
                            loading.postValue(false);
                        }
                );
        // The subscription is kept through addDisposable instead of being dropped. Each call adds
        // one more entry.
        addDisposable(disposable);
    }

    private void loadMyVademecum() {
        // Same pipeline shape as addOrRemoveVademecum, but it takes no argument and feeds
        // listResult through toListUi.
        final Disposable disposable = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(
                        RxSchedulersKt.subscribeOnIO(getVademecumV2MyVademecumViewModel.getItemIds()))
                        .doOnSubscribe(v -> loading.postValue(true)),
                events)
                .subscribe(
                        it -> {
                            listResult.setValue(MyVademecumMapper.instance.toListUi(it));
                            loading.postValue(false);
                        },
                        it -> {
                            // Failure handling matches the toggle path: ErrorState to events, the
                            // throwable to error, then loading cleared.
                            events.setValue(new LoaderState.ErrorStates.ErrorState(it));
                            error.setValue(it);
                            loading.postValue(false);
                        }
                );
        addDisposable(disposable);
    }

    /**
     * Reports the third home level as a LIST screen in the DIAGNOSTIC category. It is independent
     * of the Rx pipelines and changes none of the LiveData.
     */
    public void trackHomeLevel3() {
        trackScreen.trackScreen(ScreenName.VADEMECUM_HOME_LVL_3,
                ScreenType.LIST,
                ScreenCategory.DIAGNOSTIC,
                NotApplicable.NA.getValue()
        );
    }

}
