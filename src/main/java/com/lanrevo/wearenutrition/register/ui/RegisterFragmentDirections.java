/*
 * Collects the three navigation actions that leave the registration screen: to user login, to the
 * legal screen, and on successful registration. They are factory methods on a static Companion,
 * and each call returns a new argument-free ActionOnlyNavDirections wrapping the matching action
 * id.
 */
package com.lanrevo.wearenutrition.register.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionRegisterToUserLoginFragment() {
            return new ActionOnlyNavDirections(R.id.action_registerFragment_to_userLoginFragment);
        }

        public final NavDirections actionRegisterToLegalFragment() {
            return new ActionOnlyNavDirections(R.id.action_registerFragment_to_legalFragment);
        }

        public final NavDirections onRegisterSuccess() {
            return new ActionOnlyNavDirections(R.id.on_register_success);
        }
    }
}
