/*
 * A single shared one-argument function that reads its argument as an int, does nothing with it
 * and returns Unit; the fragment gives it to the pagination listener as that listener's callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntHandler extends Lambda implements Function1 {
   public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

   NoOpIntHandler() {
      super(1);
   }

   public Object invoke(Object value) {
      this.ignoreValue(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void ignoreValue(int it) {
   }
}
