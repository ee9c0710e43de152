package com.lanrevo.wearenutrition.register.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import c.f.b.k;
import c.t;

import com.lanrevo.wearenutrition.login.domain.LogoutUseCase;

import io.c.b.b_2;
import io.c.e.a_2;
import io.c.e.f;

import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;

/**
 * Completion and failure go to separate LiveData, so sessionClosed never reports an error.
 */
public final class CloseSessionViewModel extends BaseViewModel {
  private final LogoutUseCase closeSessionUseCase;
  private final MutableLiveData<t> sessionClosed;
  private final MutableLiveData<Throwable> error;

  public CloseSessionViewModel(LogoutUseCase closeSessionUseCase) {
    k.d(closeSessionUseCase, "closeSessionUseCase");
    this.closeSessionUseCase = closeSessionUseCase;
    this.sessionClosed = new MutableLiveData();
    this.error = new MutableLiveData();
  }

  /**
   * Each call starts a new logout request; repeated calls are not merged.
   */
  public final void closeSession() {
    b_2 disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(this.closeSessionUseCase.execute()))
        .a((a_2)(new a_2() {
      @Override
      public final void a() {
        sessionClosed.b(t.a);
      }
    }), (f)(new f<Throwable>() {
      @Override
      public final void a(Throwable it) {
        error.b(it);
      }
    }));
    k.b(disposable, "closeSessionUseCase.exec\u2026bleLiveData.value = it })");
    this.addDisposable(disposable);
  }

  public final LiveData<t> getSessionClosed() {
    return (LiveData)sessionClosed;
  }

  public final LiveData<Throwable> getError() {
    return (LiveData)error;
  }
}
