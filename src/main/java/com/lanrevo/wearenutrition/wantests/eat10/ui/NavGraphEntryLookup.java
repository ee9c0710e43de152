/*
 * Supplies the back-stack entry of navigation graph graphId from the fragment's NavController; the
 * fragments wrap it in a lazy so this runs once, on first use.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphEntryLookup extends Lambda implements Function0 {
   final Fragment fragment;
   final int graphId;

   public final NavBackStackEntry getNavGraphEntry() {
      // Throws if that graph is not on the back stack.
      return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.graphId);
   }

   @Override
   public Object invoke() {
      return this.getNavGraphEntry();
   }

   public NavGraphEntryLookup(Fragment fragment, int graphId) {
      super(0);
      this.fragment = fragment;
      this.graphId = graphId;
   }
}
