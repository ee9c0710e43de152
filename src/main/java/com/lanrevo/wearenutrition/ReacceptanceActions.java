/*
 * Companion singleton that returns NavDirections without arguments for two actions:
 * to_reacceptance_fragment and toTermsAndConditions. The second uses the same id that
 * AccountActions uses for its terms getter.
 */
package com.lanrevo.wearenutrition;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class ReacceptanceActions {

    public static final ReacceptanceActions.Companion Companion = new ReacceptanceActions.Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        /**
         * Each getter allocates a new ActionOnlyNavDirections; instances are not cached.
         */
        public final NavDirections getToReacceptanceFragment() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.to_reacceptance_fragment);
        }

        public final NavDirections getToTermsAndConditions() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.toTermsAndConditions);
        }

        private Companion() {
        }

        /**
         * The marker is ignored and the private constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
