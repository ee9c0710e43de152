package com.lanrevo.wearenutrition.wantests.mna.ui.report;

import c.f.a.b_2;
import c.f.b.l;

// One-argument function that ignores its input and always yields -1.
final class NoIndexSelector
extends l
implements b_2 {
   public static final NoIndexSelector instance = new NoIndexSelector();

   @Override
   public Object a(Object value) {
      // The argument is cast to Integer, so any other type throws ClassCastException. Null passes
      // the cast and still yields -1.
      return this.selectIndex((Integer)value);
   }

   NoIndexSelector() {
      super(1);
   }

   public final int selectIndex(Integer value) {
      return -1;
   }
}
