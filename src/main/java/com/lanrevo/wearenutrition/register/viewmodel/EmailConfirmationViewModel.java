package com.lanrevo.wearenutrition.register.viewmodel;

import androidx.lifecycle.MutableLiveData;

import c.f.b.k;

import com.lanrevo.wearenutrition.register.usecase.ConfirmEmailUseCase;

import io.c.b.b_2;
import io.c.e.f;
import io.c.x;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;

/**
 * resultEvent carries both the loading state and any failure, while a successful result goes only
 * to confirmedEmail.
 */
public final class EmailConfirmationViewModel extends BaseViewModel {
  private final ConfirmEmailUseCase confirmEmailUseCase;
  private final SingleLiveEvent<LoaderState> resultEvent;
  private final SingleLiveEvent<String> confirmedEmail;

  public EmailConfirmationViewModel(ConfirmEmailUseCase confirmEmailUseCase) {
    k.d(confirmEmailUseCase, "confirmEmailUseCase");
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

  public final void confirmEmail(String hash) {
    k.d(hash, "hash");
    x<String> single = RxSchedulersKt.subscribeOnIO(this.confirmEmailUseCase.execute(hash));
    single = RxSchedulersKt.observeOnMainThread(single);
    // Loading is reported on resultEvent, which is the same event the error handler later
    // overwrites with a failure state.
    single = RxSchedulersKt.showLoadingDuring(single, (MutableLiveData)this.resultEvent);
    b_2 disposable = single.a((f)(new f<String>() {
      @Override
      public final void a(String it) {
        confirmedEmail.b(it);
      }
    }), (f)(new f<Throwable>() {
      @Override
      public final void a(Throwable it) {
        k.b(it, "it");
        // The Throwable is wrapped in ErrorState so observers of resultEvent can tell failure
        // apart from loading.
        resultEvent.b(new LoaderState.Failure.ErrorState(it));
      }
    }));
    k.b(disposable, "confirmEmailUseCase.exec\u2026eneric(it)\n            })");
    // The subscription is handed to the base class here; without this call nothing in this class
    // keeps it.
    this.addDisposable(disposable);
  }
}
