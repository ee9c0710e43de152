/*
 * Gives the navigation actions out of the MNA test input step through a static companion instance.
 * One action moves forward to the result screen and the other returns to the diagnostic tools.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.DiagnosticToolsActions;

public final class MnaTestInputDirections {
   public static final MnaTestInputDirections.Companion companion = new MnaTestInputDirections.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public final NavDirections toResult() {
         return (NavDirections)(new androidx.navigation.ActionOnlyNavDirections(R.id.goToResult));
      }

      /**
       * Returns the shared return-to-diagnostic-tools action from DiagnosticToolsActions, not an
       * action built for R.id values in this file.
       */
      public final NavDirections toMnaTest() {
         return DiagnosticToolsActions.Companion.getReturnToDiagnosticTools();
      }
   }
}
