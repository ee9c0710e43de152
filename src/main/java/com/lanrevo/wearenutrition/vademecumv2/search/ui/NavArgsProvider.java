/*
 * Wraps a fragment as a zero-argument function that returns its arguments Bundle, so NavArgsLazy
 * can read the arguments only when they are first asked for.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/** Supplies the fragment's arguments bundle to the lazily created navigation args. */
public final class NavArgsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public NavArgsProvider(Fragment fragment) {
        // The 0 passed to Lambda is the arity of this function.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.loadArguments();
    }

    public final Bundle loadArguments() {
        Object arguments = fragment.getArguments();
        // Throws instead of returning null, so a missing bundle fails at first access.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return (Bundle)arguments;
        }
    }

    final Fragment fragment;
}
