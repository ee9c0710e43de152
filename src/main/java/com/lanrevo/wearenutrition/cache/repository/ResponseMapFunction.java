package com.lanrevo.wearenutrition.cache.repository;

import io.c.e.g;
import c.f.a.b_2;

/** Adapts a Kotlin function to an Rx mapping function. */
final class ResponseMapFunction  implements g
{
  private final b_2 function;
  
  @Override
  public final Object a(Object value)
  {
    // Forwards each value to the wrapped function and returns its result as is.
    return this.function.a(value);
  }
  
  ResponseMapFunction(b_2 function) 
  {
    this.function = function;
  }
}
