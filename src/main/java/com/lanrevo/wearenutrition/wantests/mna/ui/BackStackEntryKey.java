/*
 * Kotlin property-reference object for a local variable named backStackEntry, owned by the
 * navigation-fragment-ktx package facade; MnaTestFragment passes its single instance as the key to
 * both back-stack providers.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.LocalVariableReference;

import kotlin.jvm.internal.Reflection;

public final class BackStackEntryKey extends LocalVariableReference {

    public static final kotlin.reflect.KProperty0 INSTANCE = new BackStackEntryKey();

    BackStackEntryKey() {}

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
