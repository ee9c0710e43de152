/*
 * Adapts a Kotlin Function1 to an RxJava Function so the function-reference classes here can be
 * passed to Single.map.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
   private final Function1 function;

   FunctionWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object it) {
      // The wrapped function's result is returned unchanged.
      return this.function.invoke(it);
   }
}
