package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.q;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.DiagnosticToolsActions;

/**
 * Actions leaving the MNA input screen.
 */
public final class MnaTestInputDirections {
   public static final MnaTestInputDirections.Companion companion = new MnaTestInputDirections.Companion((c.f.b.g)null);

   public static final class Companion {
      private Companion() {
      }

      /**
       * The argument is ignored; the static field passes null.
       */
      public Companion(c.f.b.g marker) {
         this();
      }

      public final q toResult() {
         // Local action to the result screen, unlike toMnaTest, which uses the shared action.
         return (q)(new androidx.navigation.a_2(R.id.goToResult));
      }

      public final q toMnaTest() {
         // Shared with the result and send-mail screens, so every restart of the test uses one
         // action.
         return DiagnosticToolsActions.Companion.toMnaTest();
      }
   }
}
