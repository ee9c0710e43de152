/*
 * Holds the protocol URL for the screen. The constructor immediately subscribes to the use case;
 * success stores the URL in urlLiveData and failure stores an ErrorState in uiActions. The
 * fragment reads both as read-only LiveData through getUrl and getUiActionsLiveData.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.usecase.GetSimplifiedDiagnosisProtocolUrl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class SimplifiedDiagnosisProtocolViewModel extends BaseViewModel {
    private final GetSimplifiedDiagnosisProtocolUrl useCase;
    private final MutableLiveData<String> urlLiveData;
    private final SingleLiveEvent<LoaderState> uiActions;

    public final LiveData<String> getUrl() {
        return (LiveData) this.urlLiveData;
    }

    public final LiveData<LoaderState> getUiActionsLiveData() {
        return (LiveData) this.uiActions;
    }

    private final void loadUrl() {
        // setValue, unlike postValue, must run on the main thread, so both callbacks rely on the
        // Single being observed there through observeOnMainThread.
        io.reactivex.disposables.Disposable disposable = RxSchedulersKt.observeOnMainThread(this.useCase.execute()).subscribe((Consumer) (new Consumer<String>() {
            @Override
            public final void accept(String it) {
                urlLiveData.setValue(it);
            }
        }), (Consumer) (new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                uiActions.setValue((LoaderState) (new LoaderState.ErrorStates.ErrorState(it)));
            }
        }));
        // The subscription is handed to BaseViewModel through addDisposable rather than kept in
        // this class.
        this.addDisposable(disposable);
    }

    public static final MutableLiveData access$getUrlLiveData$p(SimplifiedDiagnosisProtocolViewModel viewModel) {
        return viewModel.urlLiveData;
    }

    public static final SingleLiveEvent access$getUiActions$p(SimplifiedDiagnosisProtocolViewModel viewModel) {
        return viewModel.uiActions;
    }

    public SimplifiedDiagnosisProtocolViewModel(GetSimplifiedDiagnosisProtocolUrl getSimplifiedDiagnosisProtocolUrl) {
        Intrinsics.checkNotNullParameter(getSimplifiedDiagnosisProtocolUrl, "getSimplifiedDiagnosisProtocolUrl");
        this.useCase = getSimplifiedDiagnosisProtocolUrl;
        this.urlLiveData = new MutableLiveData();
        this.uiActions = new SingleLiveEvent();
        // Loading starts at construction, so the fetch runs once for each ViewModel instance and
        // not each time the fragment's view is recreated.
        this.loadUrl();
    }
}
