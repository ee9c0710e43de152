/*
 * Offers the send-mail screen's exits through the static Companion singleton. One is a fixed
 * action to the result destination; the other is the shared return-to-diagnostic-tools direction,
 * also used by the input and result screens.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.ToolsNavigationActions;

public final class SendMailNavigation {
   public static final SendMailNavigation.Companion Companion = new SendMailNavigation.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public final NavDirections toResult() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToResult));
      }

      public final NavDirections toDefault() {
         return ToolsNavigationActions.Companion.getReturnToDiagnosticTools();
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
