/*
 * Adapts a Kotlin Function1 to RxJava's Function so Kotlin function references can be passed to Rx
 * operators; the result is cast to R without a check.
 */
package com.lanrevo.wearenutrition.home.filter.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
  private final Function1 function;

  FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    return (R) function.invoke(t);
  }
}
