package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.q;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class MnaTestDirections {
   public static final MnaTestDirections.Companion companion = new MnaTestDirections.Companion((c.f.b.g)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(c.f.b.g marker) {
         this();
      }

      /**
       * Uses the local goToMNATest action rather than the shared DiagnosticToolsActions one used
       * by the other MNA screens.
       */
      public final q toMnaTest() {
         return (q)(new androidx.navigation.a_2(R.id.goToMNATest));
      }
   }
}
