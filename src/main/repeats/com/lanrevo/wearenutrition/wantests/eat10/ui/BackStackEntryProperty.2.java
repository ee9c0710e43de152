/*
 * A single shared object that describes, for Kotlin reflection, a local variable with a fixed
 * name, signature and owner, for use wherever a KProperty0 is expected.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.LocalVariableReference;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton describing a property named "backStackEntry" owned by NavGraphViewModelLazyKt, with
 * every value fixed.
 */
public final class BackStackEntryProperty extends LocalVariableReference {
   /**
    * Built once when the class loads; the cast holds because LocalVariableReference is a
    * KProperty0.
    */
   public static final kotlin.reflect.KProperty0 INSTANCE = (kotlin.reflect.KProperty0)(new BackStackEntryProperty());

   BackStackEntryProperty() {
   }

   @Override
   public String getName() {
      return "backStackEntry";
   }

   @Override
   public String getSignature() {
      return "<v#0>";
   }

   @Override
   public kotlin.reflect.KDeclarationContainer getOwner() {
      // The owner is a Kotlin package facade built from NavGraphViewModelLazyKt and a module name,
      // not a class.
      return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
   }
}
