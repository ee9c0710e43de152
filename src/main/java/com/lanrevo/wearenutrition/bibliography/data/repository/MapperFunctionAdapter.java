/*
 * Adapts a Kotlin Function1 to an RxJava Function so it can be passed to Single.map; apply only
 * forwards its value to invoke.
 */
package com.lanrevo.wearenutrition.bibliography.data.repository;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

final class MapperFunctionAdapter implements Function {
  private final Function1 mapper;

  MapperFunctionAdapter(Function1 paramMapper) {
    mapper = paramMapper;
  }

  @Override
  public final Object apply(Object value) {
    return mapper.invoke(value);
  }
}
