/*
 * Turns a MaybeEmitter's onError into a one-argument Kotlin function that forwards any Throwable
 * to the bound emitter. QueryAllSource passes it to RealmUtils.executeTransaction as the error
 * callback.
 */
package com.lanrevo.wearenutrition.data.realm;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.MaybeEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryAllSource$1 extends FunctionReferenceImpl implements Function1 {
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter((Object) error, "p1");
        ((MaybeEmitter) receiver).onError(error);
    }

    public QueryAllSource$1(MaybeEmitter emitter) {
        super(1, emitter, MaybeEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
    }
}
