/*
 * When invoked, looks up the back stack entry for a given destination id in the fragment's
 * NavController; the detail fragment uses it lazily for the congress_graph entry.
 */
package com.lanrevo.wearenutrition.congress.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {

    public NavControllerProvider(Fragment fragment, int destinationId) {
        super(0);
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public Object invoke() {
        return this.findNavController();
    }

    public final NavBackStackEntry findNavController() {
        // getBackStackEntry throws IllegalArgumentException when that destination is not on the
        // back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.destinationId);
    }

    private final Fragment fragment;

    private final int destinationId;
}
