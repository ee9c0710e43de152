package com.lanrevo.wearenutrition.vademecumv2.home.ui;

import c.f.a.b_2;
import c.f.b.l;
import c.t;

/**
 * A callback that ignores its argument, passed to the pagination listener so scrolling triggers
 * nothing.
 */
final class NoOpIntConsumer extends l implements b_2 {
   public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

   @Override
   public Object a(Object var1) {
      this.accept(((Number)var1).intValue());
      return t.a;
   }

   public final void accept(int it) {
   }

   NoOpIntConsumer() {
      super(1);
   }
}
