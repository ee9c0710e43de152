/*
 * Gives the one navigation action out of the MNA result screen, reached through a static companion
 * instance.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavDirections;

import com.lanrevo.wearenutrition.DiagnosticToolsActions;

public final class MnaTestResultDirections {
   public static final MnaTestResultDirections.Companion companion = new MnaTestResultDirections.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Delegates to DiagnosticToolsActions; the send-mail fragment also calls this method for its
       * toolbar's right button.
       */
      public final NavDirections toMnaTest() {
         return DiagnosticToolsActions.Companion.getReturnToDiagnosticTools();
      }
   }
}
