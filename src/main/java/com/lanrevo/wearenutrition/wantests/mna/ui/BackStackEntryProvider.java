/*
 * A zero-argument function that asks the fragment's NavController for the back-stack entry of the
 * given navigation graph id. The send-mail fragment wraps it in a Lazy, so the lookup runs at most
 * once there.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Lambda;

public final class BackStackEntryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   final Fragment fragment;
   final int navGraphId;

   public final NavBackStackEntry invokeAction() {
      // getBackStackEntry throws IllegalArgumentException if the graph id is not on the back
      // stack, and findNavController needs the fragment to sit inside a navigation host.
      return androidx.navigation.fragment.FragmentKt.findNavController(fragment).getBackStackEntry(navGraphId);
   }

   public BackStackEntryProvider(Fragment fragment, int navGraphId) {
      super(0);
      this.fragment = fragment;
      this.navGraphId = navGraphId;
   }

   @Override
   public Object invoke() {
      return invokeAction();
   }
}
