/*
 * Exposes, through its Companion singleton, NavDirections for three actions from the account
 * screen: user login, registration, and terms and conditions. Each getter builds a new
 * ActionOnlyNavDirections holding only a resource id, so no arguments reach the destination.
 */
package com.lanrevo.wearenutrition;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class AccountActions {

    public static final AccountActions.Companion Companion = new AccountActions.Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        public final NavDirections getToUserLoginFragment() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.action_accountFragment_to_userLoginFragment);
        }

        public final NavDirections getToRegisterFragment() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.action_accountFragment_to_registerFragment);
        }

        public final NavDirections getToTermsAndConditionsFromAccount() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.toTermsAndConditions);
        }

        private Companion() {
        }

        /**
         * Only the static Companion field uses this constructor; the marker is ignored and the
         * private constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
