/*
 * Gives the EAT10 result screen a single exit through the static Companion singleton. It delegates
 * to the shared return-to-diagnostic-tools direction, the same one the input and send-mail
 * screens' toDefault returns.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.NavDirections;

import com.lanrevo.wearenutrition.ToolsNavigationActions;

public final class Eat10TestResultNavigation {
   public static final Eat10TestResultNavigation.Companion Companion = new Eat10TestResultNavigation.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public final NavDirections toDefault() {
         return ToolsNavigationActions.Companion.getReturnToDiagnosticTools();
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
