/*
 * Supplies a fragment's arguments Bundle on demand, so NavArgsLazy reads navigation arguments only
 * when they are first needed; invoke delegates to requireArguments.
 */
package com.lanrevo.wearenutrition.congress.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.requireArguments();
    }

    public final Bundle requireArguments() {
        Bundle arguments = this.fragment.getArguments();
        // Fails fast when the fragment has no arguments, naming the fragment in the message.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }

        return arguments;
    }

    private final Fragment fragment;
}
