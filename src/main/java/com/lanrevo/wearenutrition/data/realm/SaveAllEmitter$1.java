/*
 * Adapts a CompletableEmitter's onError into a one-argument Kotlin function. SaveAllEmitter hands
 * it to RealmUtils.executeTransaction as the error callback, and each Throwable it receives goes
 * straight to the bound emitter.
 */
package com.lanrevo.wearenutrition.data.realm;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAllEmitter$1 extends FunctionReferenceImpl implements Function1 {
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter((Object) error, "p1");
        ((io.reactivex.CompletableEmitter) receiver).onError(error);
    }

    public SaveAllEmitter$1(io.reactivex.CompletableEmitter emitter) {
        super(1, emitter, io.reactivex.CompletableEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
    }
}
