/*
 * Describes the local property "backStackEntry" as a Kotlin reflection object, which the fragments
 * pass with their graph-entry lazy to the view model store and factory providers.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Property reference to the local "backStackEntry" delegate of the nav graph view model lookup
public final class BackStackEntryReference extends kotlin.jvm.internal.LocalVariableReference {
   /**
    * One shared instance serves every caller, since it holds no state.
    */
   public static final kotlin.reflect.KProperty0 INSTANCE = new BackStackEntryReference();

   BackStackEntryReference() {
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
   }

   @Override
   public String getSignature() {
      return "<v#0>";
   }

   @Override
   public String getName() {
      return "backStackEntry";
   }
}
