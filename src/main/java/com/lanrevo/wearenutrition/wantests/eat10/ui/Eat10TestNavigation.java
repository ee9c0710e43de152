/*
 * Provides the one navigation action that opens the EAT10 test, through the static Companion
 * singleton.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class Eat10TestNavigation {
   public static final Eat10TestNavigation.Companion Companion = new Eat10TestNavigation.Companion(null);

   public static final class Companion {
      private Companion() {
      }

      public final NavDirections toEat10Test() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.goToEAT10Test));
      }

      /**
       * The marker argument is unused; it lets the static field build the one instance with null.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
