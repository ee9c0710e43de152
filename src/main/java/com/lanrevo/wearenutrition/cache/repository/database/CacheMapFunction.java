package com.lanrevo.wearenutrition.cache.repository.database;

import c.f.a.b_2;

import io.c.e.g;

/** Adapts a Kotlin function to an Rx mapping function. */
final class CacheMapFunction implements g {
  @Override
  public final Object a(Object value) {
    // The wrapped function's result is returned as is, with no type check here.
    return this.function.a(value);
  }
  
  CacheMapFunction(b_2 function) {
    this.function = function;
  }
  
  private final b_2 function;
}
