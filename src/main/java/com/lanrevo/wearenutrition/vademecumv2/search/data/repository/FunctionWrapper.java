package com.lanrevo.wearenutrition.vademecumv2.search.data.repository;

import io.c.e.g;

// Adapts a Kotlin function to the Rx mapping function interface.
final class FunctionWrapper implements g {

  private final c.f.a.b_2 function;


  FunctionWrapper(c.f.a.b_2 function) {
    this.function = function;
  }

  @Override
  public final Object a(Object value) {
    return this.function.a(value);
  }
}
