package com.lanrevo.wearenutrition.cache.repository.database;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

/** Adapts a Kotlin function to an Rx mapping function. */
final class CacheMapFunction implements Function {
  @Override
  public final Object apply(Object value) {
    // The wrapped function's result is returned as is, with no type check here.
    return this.function.invoke(value);
  }
  
  CacheMapFunction(Function1 function) {
    this.function = function;
  }
  
  private final Function1 function;
}
