/*
 * Describes a Kotlin property reference named backStackEntry, owned by the navigation-fragment-ktx
 * package, which the view model providers receive alongside the back stack entry Lazy.
 */
package com.lanrevo.wearenutrition.congress.ui;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty0;

public final class BackStackEntryProperty extends PropertyReference0 {
    /**
     * One shared instance, which CongressEventDetailFragment passes to both the store provider and
     * the factory provider.
     */
    public static final KProperty0 INSTANCE = new BackStackEntryProperty();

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

    @Override
    public Object get() {
        // Resolves the value through the reflected getter.
        return getGetter().call();
    }
}
