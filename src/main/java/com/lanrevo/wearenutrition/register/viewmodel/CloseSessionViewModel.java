/*
 * Runs the logout use case on the IO scheduler and reports its outcome on the main thread through
 * two LiveData streams: sessionClosed receives Unit when it completes, and error receives the
 * Throwable when it fails. The subscription goes to BaseViewModel through addDisposable. Observers
 * get read-only LiveData views from the getters.
 */
package com.lanrevo.wearenutrition.register.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

public final class CloseSessionViewModel extends BaseViewModel {
  private final LogoutUseCase closeSessionUseCase;
  private final MutableLiveData<Unit> sessionClosed;
  private final MutableLiveData<Throwable> error;

  public CloseSessionViewModel(LogoutUseCase closeSessionUseCase) {
    Intrinsics.checkNotNullParameter(closeSessionUseCase, "closeSessionUseCase");
    this.closeSessionUseCase = closeSessionUseCase;
    this.sessionClosed = new MutableLiveData();
    this.error = new MutableLiveData();
  }

  /**
   * Each call starts a new logout, and overlapping calls each post their own result. setValue is
   * allowed in both callbacks because observeOnMainThread delivers them on the main thread.
   */
  public final void closeSession() {
    Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.closeSessionUseCase.execute()))
        .subscribe((Action)(new Action() {
      @Override
      public final void run() {
        // Unit carries no data; observers react only to the fact that a value arrived.
        sessionClosed.setValue(Unit.INSTANCE);
      }
    }), (Consumer)(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        error.setValue(it);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(disposable, "closeSessionUseCase.exec\u2026bleLiveData.value = it })");
    this.addDisposable(disposable);
  }

  public final LiveData<Unit> getSessionClosed() {
    // The cast exposes the stream as plain LiveData, so observers cannot write to it.
    return (LiveData)sessionClosed;
  }

  public final LiveData<Throwable> getError() {
    return (LiveData)error;
  }
}
