/*
 * Looks up the NavController's back stack entry for the stored graph id, starting from the given
 * fragment, each time it is invoked. Eat10TestFragment wraps it in a Lazy so the lookup runs once.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GraphEntryProvider extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
    final Fragment fragment;
    final int graphId;

    public final NavBackStackEntry invoke() {
        // NavController.getBackStackEntry throws IllegalArgumentException when no entry with this
        // id is on the back stack, so invoke only while the graph is active.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this.fragment).getBackStackEntry(this.graphId);
        return backStackEntry;
    }

    public GraphEntryProvider(Fragment fragment, int graphId) {
        super(0);
        this.fragment = fragment;
        this.graphId = graphId;
    }
}
