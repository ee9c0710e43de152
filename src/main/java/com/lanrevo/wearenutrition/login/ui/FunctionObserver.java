/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change is passed to the
 * function, and a null result throws.
 */
package com.lanrevo.wearenutrition.login.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      Object result = this.function.invoke(value);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
