package com.lanrevo.wearenutrition.wantests.eat10.ui.formatting;

import c.f.a.b_2;
import c.f.b.l;

/**
 * Maps every question number, including null, to -1, and the argument is never read.
 */
final class IndexMapper extends l implements b_2 {
  public static final IndexMapper INSTANCE = new IndexMapper();

  @Override
  public Object a(Object o) {
    return toIndex((Integer) o);
  }

  public final int toIndex(Integer it) {
    return -1;
  }

  IndexMapper() {
    super(1);
  }
}
