package com.lanrevo.wearenutrition.cache.repository;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to an Rx mapping function. */
final class ResponseMapFunction  implements Function
{
  private final Function1 function;
  
  @Override
  public final Object apply(Object value)
  {
    // Forwards each value to the wrapped function and returns its result as is.
    return this.function.invoke(value);
  }
  
  ResponseMapFunction(Function1 function) 
  {
    this.function = function;
  }
}
