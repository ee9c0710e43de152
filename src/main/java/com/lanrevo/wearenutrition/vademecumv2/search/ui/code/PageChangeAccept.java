/*
 * Wraps a no-op page-change callback as a shared one-argument function: invoke unboxes the number
 * to an int, passes it to the empty accept, and returns Unit.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageChangeAccept extends Lambda implements Function1 {
	public static final PageChangeAccept INSTANCE = new PageChangeAccept();


  @Override
  public Object invoke(Object value) {
      int it = ((Number)value).intValue();
      this.accept(it);
      return Unit.INSTANCE;
   }

   public final void accept(int it) {
   }

   PageChangeAccept() {
      super(1);
   }
}
