package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import c.f.b.m;

import kotlin.jvm.internal.Reflection;

/**
 * Property descriptor naming the backStackEntry local. The store and factory providers keep it but
 * never read it.
 */
public final class BackStackEntryKey extends m {

    public static final c.j.h INSTANCE = new BackStackEntryKey();

    BackStackEntryKey() {}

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
        return Reflection.a(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
    }
}
