/*
 * Kotlin function reference bound to a MaybeEmitter that passes a Throwable to its onError. invoke
 * casts the argument to Throwable, forwards it, and returns Unit because Function1 must return a
 * value. EmitterSource hands it to RealmUtils as the failure path.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.MaybeEmitter;

/** Function reference to the emitter's onError. */
public final class ErrorCallback extends FunctionReferenceImpl implements Function1 {
  
  public final void apply(Throwable p1) {
    Intrinsics.checkNotNullParameter(p1, "p1");
    ((MaybeEmitter)this.receiver).onError(p1);
  }
  
  public ErrorCallback(MaybeEmitter emitter) {
    super(1, emitter, MaybeEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
  }

  @Override
  public Object invoke(Object value) {
    apply((Throwable) value);
    return Unit.INSTANCE;
  }
}
