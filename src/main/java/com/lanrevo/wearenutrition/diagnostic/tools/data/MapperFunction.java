/*
 * Adapts a Kotlin one-argument function to RxJava's Function, so Single.map can use it, and
 * returns whatever that function returns.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapperFunction implements Function {
   private final Function1 mapper;

   @Override
   public final Object apply(Object it) {
      return mapper.invoke(it);
   }

   MapperFunction(Function1 mapper) {
      this.mapper = mapper;
   }
}
