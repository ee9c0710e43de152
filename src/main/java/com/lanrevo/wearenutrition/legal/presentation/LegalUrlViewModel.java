/*
 * Loads the legal URL once, when the view model is constructed, and publishes the result through
 * two LiveData fields. legalUrl receives the String on success and error receives the Throwable on
 * failure, so each load sets only one of them. No method reloads, so fetching again needs a new
 * view model.
 */
package com.lanrevo.wearenutrition.legal.presentation;

import androidx.lifecycle.MutableLiveData;

import com.lanrevo.wearenutrition.legal.domain.usecase.GetLegalUrlUseCase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import library.core.common.livedata.BaseViewModel;
import library.core.common.extensions.RxSchedulersKt;

public final class LegalUrlViewModel extends BaseViewModel {

    private final MutableLiveData<String> legalUrl;
    private final MutableLiveData<Throwable> error;

    public LegalUrlViewModel(final GetLegalUrlUseCase getLegalUrlUseCase) {
        Intrinsics.checkNotNullParameter(getLegalUrlUseCase, "getLegalUrlUseCase");
        this.legalUrl = new MutableLiveData<String>();
        this.error = new MutableLiveData<Throwable>();
        // Both fields are assigned before this subscription starts, so the callbacks always find
        // them set. The Single runs through the subscribeOnIO and observeOnMainThread helpers, and
        // setValue is called from the callbacks.
        final Disposable disposable = RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(getLegalUrlUseCase.execute())).subscribe(new Consumer<String>() {
            @Override
            public final void accept(final String s) {
                legalUrl.setValue(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(final Throwable t) {
                error.setValue(t);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "getLegalUrlUseCase.execu\u2026value = it\n            })");
        // The subscription is handed to addDisposable from BaseViewModel.
        addDisposable(disposable);
    }

    public final MutableLiveData<String> getLegalUrl() {
        return this.legalUrl;
    }

    public final MutableLiveData<Throwable> getError() {
        return this.error;
    }
}
