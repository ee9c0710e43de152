/*
 * Turns a SingleEmitter's onError into a one-argument Kotlin function. The title query hands it to
 * RealmUtils.executeTransaction as the error callback, and any Throwable it receives is forwarded
 * to the bound emitter.
 */
package com.lanrevo.wearenutrition.data.realm;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TitleErrorAdapter extends FunctionReferenceImpl implements Function1 {
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter((Object) error, "p1");
        ((SingleEmitter) receiver).onError(error);
    }

    TitleErrorAdapter(SingleEmitter emitter) {
        super(1, emitter, SingleEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
    }
}
