/*
 * Exposes, through its Companion singleton, one NavDirections for the returnToDiagnosticTools
 * action. Each call builds a new ActionOnlyNavDirections with no arguments.
 */
package com.lanrevo.wearenutrition;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class DiagnosticToolsActions {

    public static final DiagnosticToolsActions.Companion Companion = new DiagnosticToolsActions.Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        public final NavDirections getReturnToDiagnosticTools() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.returnToDiagnosticTools);
        }

        private Companion() {
        }

        /**
         * The marker parameter is unused and only lets the outer static field reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
