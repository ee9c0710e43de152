/*
 * Companion singleton that returns a new NavDirections without arguments for
 * returnToDiagnosticTools. This is the same action id that DiagnosticToolsActions exposes, so both
 * classes yield equivalent directions.
 */
package com.lanrevo.wearenutrition;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class ToolsNavigationActions {

    public static final ToolsNavigationActions.Companion Companion = new ToolsNavigationActions.Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        public final NavDirections getReturnToDiagnosticTools() {
            return (NavDirections) new ActionOnlyNavDirections(R.id.returnToDiagnosticTools);
        }

        private Companion() {
        }

        /**
         * Only the static Companion field calls this, and the marker argument is discarded.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
