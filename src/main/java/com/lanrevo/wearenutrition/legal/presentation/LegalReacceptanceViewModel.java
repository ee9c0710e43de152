/*
 * Drives the reacceptance screen: the UI stores the user's choice with setAccepted, then calls
 * submit, and the outcome arrives through getState as a ReacceptanceState. An accepted choice runs
 * SubmitLegalReacceptanceUseCase off the main thread and reports Success or Failure.Generic. A
 * declined choice skips the use case and reports Failure.Declined at once.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import androidx.lifecycle.LiveData;

import com.lanrevo.wearenutrition.legal.domain.usecase.SubmitLegalReacceptanceUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.extensions.RxSchedulersKt;

public final class LegalReacceptanceViewModel extends BaseViewModel {

    private final SubmitLegalReacceptanceUseCase submitLegalReacceptanceUseCase;
    /**
     * Only submit writes to this; the UI sees it read-only through getState as LiveData.
     */
    private final SingleLiveEvent<ReacceptanceState> state;
    /**
     * Starts as false, so calling submit before setAccepted(true) reports Declined without
     * touching the repository.
     */
    private boolean accepted;

    public final LiveData<ReacceptanceState> getState() {
        return state;
    }

    public final void setAccepted(final boolean accepted) {
        this.accepted = accepted;
    }

    public final void submit() {
        if (this.accepted) {
            // The Completable is wrapped with the subscribeOnIO and observeOnMainThread helpers
            // before subscribing; the callbacks below call setValue, which LiveData allows only on
            // the main thread.
            final Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.submitLegalReacceptanceUseCase.execute(this.accepted)))
                    .subscribe(new Action() {
                        @Override
                        public final void run() {
                            state.setValue(new ReacceptanceState.Success());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(final Throwable t) {
                            // Generic's constructor rejects null, and the Throwable is kept inside
                            // it so the screen receives the cause of the failure.
                            final SingleLiveEvent<ReacceptanceState> state = LegalReacceptanceViewModel.this.state;
                            Intrinsics.checkNotNullExpressionValue(t, "it");
                            state.setValue(new ReacceptanceState.Failure.Generic(t));
                        }
                    });
            Intrinsics.checkNotNullExpressionValue(disposable, "submitLegalReacceptanceU\u2026ic(it)\n                })");
            // The subscription is passed to addDisposable from BaseViewModel; each accepted submit
            // call adds another subscription, even if an earlier one is still running.
            addDisposable(disposable);
        }
        else {
            // Declining is reported directly, without calling the use case
            state.setValue(new ReacceptanceState.Failure.Declined());
        }
    }

    public LegalReacceptanceViewModel(final SubmitLegalReacceptanceUseCase submitLegalReacceptanceUseCase) {
        Intrinsics.checkNotNullParameter(submitLegalReacceptanceUseCase, "submitLegalReacceptanceUseCase");
        this.submitLegalReacceptanceUseCase = submitLegalReacceptanceUseCase;
        this.state = new SingleLiveEvent<ReacceptanceState>();
    }
}
