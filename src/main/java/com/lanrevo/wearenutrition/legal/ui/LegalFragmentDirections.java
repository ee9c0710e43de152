/*
 * Builds argument-free navigation directions for two legal-flow actions. They are exposed through
 * a static Companion singleton that is created when the class is initialized.
 */
package com.lanrevo.wearenutrition.legal.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class LegalFragmentDirections {
    public static final LegalFragmentDirections.Companion Companion;

    static {
        Companion = new LegalFragmentDirections.Companion((DefaultConstructorMarker) null);
    }

    public final static class Companion {
        /**
         * Each call creates a new ActionOnlyNavDirections that carries only the action id and an
         * empty argument bundle.
         */
        public final NavDirections toTermsAndConditions() {
            return (NavDirections) (new ActionOnlyNavDirections(R.id.toTermsAndConditions));
        }

        public final NavDirections onTermsAccepted() {
            return (NavDirections) (new ActionOnlyNavDirections(R.id.on_terms_accepted));
        }

        private Companion() {
        }

        /**
         * The marker parameter is ignored. This constructor only gives the static initializer a
         * non-private way to build the Companion.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
