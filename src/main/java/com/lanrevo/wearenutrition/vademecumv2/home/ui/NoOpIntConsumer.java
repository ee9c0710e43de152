/*
 * Function1 that receives a page number, unboxes it to int and does nothing; HomeFragment2 passes
 * its shared INSTANCE to EndlessScrollListener.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpIntConsumer extends Lambda implements Function1 {
   public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

   @Override
   public Object invoke(Object page) {
      this.accept(((Number)page).intValue());
      return Unit.INSTANCE;
   }

   public final void accept(int it) {
   }

   NoOpIntConsumer() {
      super(1);
   }
}
