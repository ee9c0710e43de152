/*
 * Supplies the navigation actions the login screen uses to reach registration and password
 * recovery, through one shared actions instance built when the class loads.
 */
package com.lanrevo.wearenutrition.login.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanrevo.es.nhs.wearenutrition.R;

public final class LoginNavigation {
   public static final LoginNavigation.LoginNavigationActions actions;

   static {
      LoginNavigation.LoginNavigationActions instance = new LoginNavigation.LoginNavigationActions((DefaultConstructorMarker)null);
      actions = instance;
   }

   public static final class LoginNavigationActions {
      /**
       * Each call returns a new ActionOnlyNavDirections holding only the action id and no
       * arguments, ready for NavController.navigate.
       */
      public final NavDirections getRegisterAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.action_userLoginFragment_to_registerFragment));
      }

      public final NavDirections getForgotPasswordAction() {
         return (NavDirections)(new ActionOnlyNavDirections(R.id.action_userLoginFragment_to_forgotPasswordFragment));
      }

      private LoginNavigationActions() {
      }

      /**
       * Public entry that the static initializer uses, since the no-argument constructor is
       * private.
       */
      public LoginNavigationActions(DefaultConstructorMarker marker) {
         this();
      }
   }
}
