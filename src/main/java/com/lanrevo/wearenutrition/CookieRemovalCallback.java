/*
 * A single shared ValueCallback that receives the result of a cookie-removal request and discards
 * it, because handleResult has an empty body.
 */
package com.lanrevo.wearenutrition;

import android.webkit.ValueCallback;

final class CookieRemovalCallback implements ValueCallback<Boolean> {
   public static final CookieRemovalCallback INSTANCE = new CookieRemovalCallback();

   @Override
   public void onReceiveValue(Boolean removed) {
      this.handleResult(removed);
   }

   public final void handleResult(Boolean removed) {}
}
