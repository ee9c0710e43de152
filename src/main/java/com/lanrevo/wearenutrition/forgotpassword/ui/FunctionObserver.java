/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each value, null included,
 * to the function and ignoring its result.
 */
package com.lanrevo.wearenutrition.forgotpassword.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class FunctionObserver implements Observer {

   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object p1) {
      function.invoke(p1);
   }
}
