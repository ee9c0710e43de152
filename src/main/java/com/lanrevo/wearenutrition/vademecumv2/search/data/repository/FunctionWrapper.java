package com.lanrevo.wearenutrition.vademecumv2.search.data.repository;

import io.reactivex.functions.Function;

// Adapts a Kotlin function to the Rx mapping function interface.
final class FunctionWrapper implements Function {

  private final kotlin.jvm.functions.Function1 function;


  FunctionWrapper(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
