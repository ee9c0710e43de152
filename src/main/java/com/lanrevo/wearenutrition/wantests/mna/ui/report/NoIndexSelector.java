/*
 * A shared singleton selector that MnaResultMapper attaches to question id 6.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui.report;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// One-argument function that ignores its input and always yields -1.
final class NoIndexSelector
extends Lambda
implements Function1 {
   public static final NoIndexSelector instance = new NoIndexSelector();

   @Override
   public Object invoke(Object value) {
      // A non-Integer argument fails this cast with ClassCastException, while null passes through.
      return this.selectIndex((Integer)value);
   }

   NoIndexSelector() {
      super(1);
   }

   public final int selectIndex(Integer value) {
      return -1;
   }
}
