/*
 * On each invoke, finds the given fragment's NavController and returns the back stack entry for
 * navGraphId. The Navigation library throws IllegalArgumentException when that id is not on the
 * back stack. TosRegisterFragment wraps it in a Lazy so that the lookup runs once.
 */
package com.lanrevo.wearenutrition.legal.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final int navGraphId;

    public final NavBackStackEntry getNavGraph() {
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.navGraphId);
    }

    @Override
    public Object invoke() {
        return this.getNavGraph();
    }

    public NavGraphProvider(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
        this.navGraphId = navGraphId;
    }
}
