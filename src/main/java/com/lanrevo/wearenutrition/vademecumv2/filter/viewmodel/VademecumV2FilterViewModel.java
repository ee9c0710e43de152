/*
 * View model for the filter screen. loadFilter sends a request through
 * GetVademecumsV2FilterUseCase, and the outcome is published through LiveData fields that the view
 * observes. On success uiData receives the mapped VademecumV2FilterUI. On failure the throwable
 * goes to both errorData and the messages event. loadingData is set true on subscription and false
 * after either outcome, while trackFormScreen separately reports the screen to the injected
 * tracker.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.b.a.analytics.screen.NotApplicable;
import com.lanrevo.b.a.analytics.screen.ScreenCategory;
import com.lanrevo.b.a.analytics.screen.ScreenName;
import com.lanrevo.b.a.analytics.screen.ScreenType;
import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.model.VademecumV2FilterItem;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.usecase.GetVademecumsV2FilterUseCase;
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterUI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class VademecumV2FilterViewModel extends BaseViewModel {
    private final GetVademecumsV2FilterUseCase getVademecumsV2FilterUseCase;
    /**
     * One-shot event channel for loader states. It is passed to showLoadingDuring and set to an
     * ErrorState on failure, and it has no public getter in this class.
     */
    private final SingleLiveEvent<LoaderState> messages;
    private final MutableLiveData<Boolean> loadingData;
    private final MutableLiveData<Throwable> errorData;
    private final MutableLiveData<VademecumV2FilterUI> uiData;
    private final TrackScreenPresenter trackScreen;

    public VademecumV2FilterViewModel(GetVademecumsV2FilterUseCase getVademecumsV2FilterUseCase, TrackScreenPresenter trackScreen) {
        Intrinsics.checkParameterIsNotNull(getVademecumsV2FilterUseCase, "getVademecumsV2FilterUseCase");
        Intrinsics.checkParameterIsNotNull(trackScreen, "trackScreen");
        this.getVademecumsV2FilterUseCase = getVademecumsV2FilterUseCase;
        this.trackScreen = trackScreen;
        this.uiData = new MutableLiveData();
        this.messages = new SingleLiveEvent<>();
        this.errorData = new MutableLiveData();
        this.loadingData = new MutableLiveData();
    }

    public final LiveData<VademecumV2FilterUI> getUi() {
        return this.uiData;
    }

    public final LiveData<Throwable> getError() {
        return this.errorData;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loadingData;
    }


    public final void loadFilter(VademecumV2FilterRequest vademecumV2FilterRequest) {
        Intrinsics.checkParameterIsNotNull(vademecumV2FilterRequest, "request");
        executeRequest(vademecumV2FilterRequest);
    }

    // Fetches the filter in the background; the mapped result goes to uiData, failures go to messages.
    private final void executeRequest(VademecumV2FilterRequest vademecumV2FilterRequest) {
        // The use case's Single is wrapped, innermost first, by subscribeOnIO, observeOnMainThread
        // and showLoadingDuring before subscribing. The callbacks below call LiveData.setValue,
        // which is only allowed on the main thread, so the main-thread step must stay ahead of
        // subscribe.
        Disposable disposable = RxSchedulersKt.showLoadingDuring(RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.getVademecumsV2FilterUseCase.execute(vademecumV2FilterRequest))), this.messages).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                // postValue may be called from any thread and hands the value to the main thread
                // later, so it works wherever subscription happens.
                loadingData.postValue(Boolean.valueOf(true));
            }
        }).subscribe(new Consumer<VademecumV2FilterItem>() {
            @Override
            public final void accept(VademecumV2FilterItem it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // uiData is set synchronously while the loading flag is only posted, so observers
                // receive the new UI before loading turns false.
                uiData.setValue(VademecumV2FilterMapper.INSTANCE.map(it));
                loadingData.postValue(Boolean.valueOf(false));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The failure reaches both the messages event and errorData, so a screen observing
                // either one sees it. Loading is then cleared the same way as on success.
                messages.setValue(new LoaderState.ErrorStates.ErrorState(it));
                errorData.setValue(it);
                loadingData.postValue(Boolean.valueOf(false));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "getVademecumsV2FilterUse\u2026false)\n                })");
        // Every loadFilter call adds a new subscription here, and earlier ones are not cancelled
        // in this class. With overlapping calls, uiData therefore ends up with whichever request
        // finishes last.
        addDisposable(disposable);
    }

    public final void trackFormScreen() {
        // Reports the filter screen as a form in the diagnostic category, with NotApplicable.NA's
        // value as the last argument.
        this.trackScreen.trackScreen(ScreenName.VADEMECUM_FILTER, ScreenType.FORM, ScreenCategory.DIAGNOSTIC, NotApplicable.NA.getValue());
    }
}
