/*
 * Navigates to a URI only when the current graph has a matching deep link, so unmatched URIs are
 * ignored. Single-top launch avoids stacking a duplicate of the destination already on top.
 */
package com.lanrevo.wearenutrition.common.deeplink;

import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkKt {
  public static final void tryDeepLink(NavController navController, Uri it) {
    Intrinsics.checkNotNullParameter(navController, "$this$tryDeepLink");
    Intrinsics.checkNotNullParameter(it, "it");
    if (navController.getGraph().hasDeepLink(it)) {
      navController.navigate(it, new NavOptions.Builder().setLaunchSingleTop(true).build());
    }

  }
}
