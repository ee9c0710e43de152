/*
 * Gives a fragment's lazily built navigation args access to its arguments bundle, and fails loudly
 * when none was set.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle to the lazily created navigation args
public final class ArgumentsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;
    
    /**
     * When the fragment's arguments are null, throws IllegalStateException naming the fragment
     * instead of returning null.
     */
    public final Bundle requireArguments() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
            throw illegalStateException;
        }
        return arguments;
    }

    @Override
    public Object invoke() {
        return requireArguments();
    }
}
