/*
 * Exposes the action that opens the MNA test through the single static companion instance.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class MnaTestDirections {
   public static final MnaTestDirections.Companion companion = new MnaTestDirections.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds a new argument-free ActionOnlyNavDirections for R.id.goToMNATest on each call, so
       * callers never share an instance.
       */
      public final NavDirections toMnaTest() {
         return (NavDirections)(new androidx.navigation.ActionOnlyNavDirections(R.id.goToMNATest));
      }
   }
}
