package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.q;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.DiagnosticToolsActions;

public final class MnaTestSendMailDirections {
   public static final MnaTestSendMailDirections.Companion companion = new MnaTestSendMailDirections.Companion((c.f.b.g)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(c.f.b.g marker) {
         this();
      }

      /**
       * Local action to the send-mail screen.
       */
      public final q toSendMail() {
         return (q)(new androidx.navigation.a_2(R.id.goToSendMail));
      }

      public final q toMnaTest() {
         // Same shared action as the input and result screens, so returning to the test from any
         // of them takes the same route.
         return DiagnosticToolsActions.Companion.toMnaTest();
      }
   }
}
