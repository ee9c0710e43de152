package com.lanrevo.wearenutrition.vademecumv2.home.data.repository;

import io.reactivex.functions.Function;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper<T, R> implements Function<T, R> {

  private final kotlin.jvm.functions.Function1 function;

  FunctionMapper(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final R apply(T t) {
    // Unchecked cast: the wrapped function must return values of type R.
    return (R)this.function.invoke(t);
  }
}
