package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import c.f.b.m;
import c.f.b.w;

/**
 * Singleton describing a property named "backStackEntry" owned by NavGraphViewModelLazyKt, with
 * every value fixed.
 */
public final class BackStackEntryProperty extends m {
   public static final c.j.h INSTANCE = (c.j.h)(new BackStackEntryProperty());

   BackStackEntryProperty() {
   }

   @Override
   public String b() {
      return "backStackEntry";
   }

   @Override
   public String c() {
      return "<v#0>";
   }

   @Override
   public c.j.c_2 d() {
      return w.a(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
   }
}
