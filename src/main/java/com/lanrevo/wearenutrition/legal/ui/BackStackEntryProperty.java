/*
 * A singleton KProperty0 that describes a local variable named backStackEntry and reports its
 * owner as the Kotlin package facade of NavGraphViewModelLazyKt. TosRegisterFragment passes this
 * object to both back stack providers together with the shared entry Lazy.
 */
package com.lanrevo.wearenutrition.legal.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.LocalVariableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty0;

// Reference to the local delegated property holding the back stack entry
public final class BackStackEntryProperty extends LocalVariableReference {
    public static final KProperty0 backStackEntryRef = new BackStackEntryProperty();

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
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
    }
}
