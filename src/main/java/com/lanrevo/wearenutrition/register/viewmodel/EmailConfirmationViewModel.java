/*
 * Confirms an email address from a hash. The use case runs on IO and its results arrive on the
 * main thread, while showLoadingDuring writes loader states into resultEvent as the request runs.
 * Success passes the returned string to confirmedEmail. Failure sets an ErrorState wrapping the
 * Throwable on the same resultEvent, so one stream carries both progress and errors.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.register.usecase.ConfirmEmailUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

public final class EmailConfirmationViewModel extends BaseViewModel {
  private final ConfirmEmailUseCase confirmEmailUseCase;
  private final SingleLiveEvent<LoaderState> resultEvent;
  private final SingleLiveEvent<String> confirmedEmail;

  public EmailConfirmationViewModel(ConfirmEmailUseCase confirmEmailUseCase) {
    Intrinsics.checkNotNullParameter(confirmEmailUseCase, "confirmEmailUseCase");
    this.confirmEmailUseCase = confirmEmailUseCase;
    this.resultEvent = new SingleLiveEvent();
    this.confirmedEmail = new SingleLiveEvent();
  }

  public final SingleLiveEvent<LoaderState> getResultEvent() {
    return this.resultEvent;
  }

  public final SingleLiveEvent<String> getConfirmedEmail() {
    return this.confirmedEmail;
  }

  /**
   * Each call issues a new confirmation request; its disposable is handed to addDisposable so
   * BaseViewModel holds it.
   */
  public final void confirmEmail(String hash) {
    Intrinsics.checkNotNullParameter(hash, "hash");
    Single<String> single = RxSchedulersKt.subscribeOnIO(this.confirmEmailUseCase.execute(hash));
    single = RxSchedulersKt.observeOnMainThread(single);
    // resultEvent is passed as a MutableLiveData, so the loading states from showLoadingDuring and
    // the ErrorState from the error callback go to the same stream.
    single = RxSchedulersKt.showLoadingDuring(single, (MutableLiveData)this.resultEvent);
    Disposable disposable = single.subscribe((Consumer)(new Consumer<String>() {
      @Override
      public final void accept(String it) {
        // The string from the repository is forwarded unchanged; nothing here checks that it
        // matches any address the user typed.
        confirmedEmail.setValue(it);
      }
    }), (Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // setValue rather than postValue is fine because errors are observed on the main thread;
        // the Throwable is wrapped whole, so observers can inspect its type as well as its
        // message.
        resultEvent.setValue(new LoaderState.ErrorStates.ErrorState(it));
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "confirmEmailUseCase.exec\u2026eneric(it)\n            })");
    this.addDisposable(disposable);
  }
}
