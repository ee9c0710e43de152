/*
 * Gives the send-mail step's navigation actions through a static companion instance. One action
 * goes to the send-mail screen and one returns to the diagnostic tools.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.DiagnosticToolsActions;

public final class MnaTestSendMailDirections {
   public static final MnaTestSendMailDirections.Companion companion = new MnaTestSendMailDirections.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Creates a fresh argument-free action for R.id.goToSendMail each time it is called.
       */
      public final NavDirections toSendMail() {
         return (NavDirections)(new androidx.navigation.ActionOnlyNavDirections(R.id.goToSendMail));
      }

      /**
       * Same DiagnosticToolsActions result that the input and result directions return for
       * toMnaTest.
       */
      public final NavDirections toMnaTest() {
         return DiagnosticToolsActions.Companion.getReturnToDiagnosticTools();
      }
   }
}
