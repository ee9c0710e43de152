/*
 * Supplies the NavDirections for the entries in the diagnostic tools list through one shared
 * NavigationActions instance. Each method wraps a destination action id in a new
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.lanrevo.wearenutrition.diagnostic.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiagnosticToolsNavigation {
   /**
    * The single shared instance. Callers reach the action methods as
    * DiagnosticToolsNavigation.Companion.
    */
   public static final NavigationActions Companion = new NavigationActions((DefaultConstructorMarker)null);

   public static final class NavigationActions {
      public final NavDirections vademecumAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToVademecum));
      }

      public final NavDirections simplifiedProtocolAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToSimplifiedDiagnosisProtocol));
      }

      public final NavDirections mnaAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToMNA));
      }

      public final NavDirections eat10Action() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToEAT10));
      }

      public final NavDirections arAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToAr));
      }

      private NavigationActions() {
      }

       /**
        * Takes a marker argument (the shown call passes null) and just delegates to the private
        * constructor.
        */
       public NavigationActions(DefaultConstructorMarker defautt) {
           this();
       }
   }
}
