/*
 * Shared one-argument function that maps every input to -1.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui.formatting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndexMapper extends Lambda implements Function1 {
  public static final IndexMapper INSTANCE = new IndexMapper();

  @Override
  public Object invoke(Object o) {
    // Casts the argument to Integer first, so a non-Integer argument throws ClassCastException.
    return toIndex((Integer) o);
  }

  public final int toIndex(Integer it) {
    return -1;
  }

  IndexMapper() {
    super(1);
  }
}
