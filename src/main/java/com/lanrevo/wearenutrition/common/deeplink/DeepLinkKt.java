package com.lanrevo.wearenutrition.common.deeplink;

import android.net.Uri;

import androidx.navigation.l;
import androidx.navigation.w;

import c.f.b.k;

public final class DeepLinkKt {
  public static final void tryDeepLink(l navController, Uri it) {
    k.d(navController, "$this$tryDeepLink");
    k.d(it, "it");
    // Navigates only when this check on the URI passes. Otherwise the call has no effect.
    if (navController.f().b(it)) {
      navController.a(it, new w.a_2().a(true).a());
    }

  }
}
