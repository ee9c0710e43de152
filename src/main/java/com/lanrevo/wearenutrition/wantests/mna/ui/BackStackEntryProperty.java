/*
 * Supplies a single shared KProperty0 describing a local variable named backStackEntry, owned by
 * the NavGraphViewModelLazyKt package facade. MnaTestSendMailFragment passes it, together with its
 * back-stack entry Lazy, to the store and factory providers.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.LocalVariableReference;
import kotlin.jvm.internal.Reflection;

public final class BackStackEntryProperty extends LocalVariableReference {
   public static final kotlin.reflect.KProperty0 INSTANCE = new BackStackEntryProperty();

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
      return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
   }
}
