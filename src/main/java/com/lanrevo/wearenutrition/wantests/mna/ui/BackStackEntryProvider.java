package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.j;

import c.f.b.l;

/**
 * Each call repeats the lookup for navGraphId; a() forwards to invoke for callers typed on the
 * generic interface.
 */
public final class BackStackEntryProvider extends l implements c.f.a.a_2 {
   final Fragment fragment;
   final int navGraphId;

   public final j invoke() {
      return androidx.navigation.fragment.b_2.a(fragment).d(navGraphId);
   }

   public BackStackEntryProvider(Fragment fragment, int navGraphId) {
      super(0);
      this.fragment = fragment;
      this.navGraphId = navGraphId;
   }

   @Override
   public Object a() {
      return invoke();
   }
}
