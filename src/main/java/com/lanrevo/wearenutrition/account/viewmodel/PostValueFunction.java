/*
 * Wraps a MutableLiveData as a one-argument function that posts each value it receives and returns
 * Unit, so FunctionConsumer can use it as a success handler.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanrevo.wearenutrition.account.ui.userdata.AccountUserDataUi;

// Bound reference to MutableLiveData.postValue; its name and signature serve reflective lookup
final class PostValueFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        postValue2((AccountUserDataUi) o);
        return Unit.INSTANCE;
    }

    /**
     * postValue may be called off the main thread; delivery happens later on the main thread, and
     * if several values arrive before then, only the last is dispatched.
     */
    public final void postValue2(AccountUserDataUi accountUserDataUi) {
        ((MutableLiveData) receiver).postValue(accountUserDataUi);
    }

    PostValueFunction(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
