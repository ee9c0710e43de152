package com.lanrevo.wearenutrition.vademecumv2.home.data.repository;

import io.c.e.g;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper<T, R> implements g<T, R> {

  private final c.f.a.b_2 function;

  FunctionMapper(c.f.a.b_2 function) {
    this.function = function;
  }

  @Override
  public final R a(T t) {
    // Unchecked cast: the wrapped function must return values of type R.
    return (R)this.function.a(t);
  }
}
