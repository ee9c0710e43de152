/*
 * Exposes the two exits of the EAT10 input screen through the static Companion singleton: a fixed
 * action to the send-mail destination and the shared return-to-diagnostic-tools direction.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.ToolsNavigationActions;

public final class Eat10TestInputNavigation {
   public static final Eat10TestInputNavigation.Companion Companion = new Eat10TestInputNavigation.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public final NavDirections toSendMail() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToSendMail));
      }

      public final NavDirections toDefault() {
         return ToolsNavigationActions.Companion.getReturnToDiagnosticTools();
      }

      /**
       * The marker is ignored; this overload lets the static field create the single instance by
       * passing null.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
