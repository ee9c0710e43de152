package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.q;

import com.lanrevo.wearenutrition.DiagnosticToolsActions;

/**
 * Only exit is the shared MNA test action, which MnaTestSendMailFragment also uses to go back to
 * the test.
 */
public final class MnaTestResultDirections {
   public static final MnaTestResultDirections.Companion companion = new MnaTestResultDirections.Companion((c.f.b.g)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(c.f.b.g marker) {
         this();
      }

      public final q toMnaTest() {
         return DiagnosticToolsActions.Companion.toMnaTest();
      }
   }
}
