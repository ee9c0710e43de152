/*
 * Supplies a reflective descriptor for a local variable named backStackEntry whose owner is the
 * navigation-fragment-ktx package facade of NavGraphViewModelLazyKt. Eat10TestFragment hands it to
 * both back stack view model providers, next to the Lazy graph entry. Each static field holds its
 * own instance of the descriptor.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.LocalVariableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty0;

public final class BackStackEntryProperty extends LocalVariableReference {
    public static final KProperty0 instance = (KProperty0) (new BackStackEntryProperty());
    // The same descriptor under the name Eat10TestSendMailFragment reads.
   public static final kotlin.reflect.KProperty0 INSTANCE = (kotlin.reflect.KProperty0)(new BackStackEntryProperty());

    @Override
    public String getName() {
        return "backStackEntry";
    }

    @Override
    public String getSignature() {
        return "<v#0>";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
    }

    /**
     * Package-private, so instances come from the static fields here or from other code in this
     * package.
     */
    BackStackEntryProperty() {
    }
}
