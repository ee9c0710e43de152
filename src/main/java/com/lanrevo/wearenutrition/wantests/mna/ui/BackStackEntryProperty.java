package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.t;

import c.f.b.m;
import c.f.b.w;

/**
 * Describes the local property named backStackEntry; the providers keep it but never read it in
 * invoke.
 */
public final class BackStackEntryProperty extends m {
   public static final c.j.h INSTANCE = new BackStackEntryProperty();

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
      return w.a(t.class, "navigation-fragment-ktx_release");
   }
}
