/*
 * Supplies, through a static Companion, a single argument-free navigation action. It returns a new
 * ActionOnlyNavDirections for the to_userLoginFragment id on each call.
 */
package com.lanrevo.wearenutrition.register.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToUserLoginFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionToUserLoginFragment() {
            return new ActionOnlyNavDirections(R.id.to_userLoginFragment);
        }
    }
}
