/*
 * Function0 that looks up the NavBackStackEntry of a navigation graph id through the fragment's
 * NavController; MnaTestFragment uses it as the source of a Lazy.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {

    final Fragment fragment;
    final int navGraphId;

    public final NavBackStackEntry getNavGraph() {
        // Throws IllegalArgumentException when that id is not on the back stack, so this must run
        // only while the graph is active.
        return androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).getBackStackEntry(navGraphId);
    }


    public NavGraphProvider(Fragment fragment1, int navGraph) {
        super(0);
        this.fragment = fragment1;
        this.navGraphId = navGraph;
    }

    @Override
    public NavBackStackEntry invoke() {
        return this.getNavGraph();
    }

}
