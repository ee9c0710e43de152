package com.lanrevo.wearenutrition.forgotpassword.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class ForgotPasswordNavigation {

    public static final Companion Companion = new Companion();

    /**
     * Holds the navigation directions of the forgot password flow
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the directions to the reset password success screen
         */
        public final NavDirections toResetPasswordSuccess() {
            // Carries no arguments. navigate throws if this action is not reachable from the
            // current destination in the nav graph.
            return new ActionOnlyNavDirections(R.id.action_userLoginFragment_to_resetPasswordSuccessFragment);
        }
    }

}
