/*
 * Kotlin function reference bound to a SingleEmitter that forwards a Throwable to its onError,
 * returning Unit as Function1 requires. InsertSingle passes it to RealmUtils.executeTransaction so
 * that failures reported there end the Single with an error.
 */
package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.SingleEmitter;

/** Function reference to the emitter's onError. */
public final class SingleErrorCallback extends FunctionReferenceImpl implements Function1
{
   public final void apply(Throwable p1)
   {
      Intrinsics.checkNotNullParameter(p1, "p1");
      ((SingleEmitter)this.receiver).onError(p1);
   }
   
   public SingleErrorCallback(SingleEmitter emitter) {
      super(1, emitter, SingleEmitter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      apply((Throwable) value);
      return Unit.INSTANCE;
   }
}
