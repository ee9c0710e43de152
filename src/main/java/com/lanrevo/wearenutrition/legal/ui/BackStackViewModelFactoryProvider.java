/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a back stack entry. It uses a
 * caller-supplied producer first and falls back to the entry's own default factory.
 */
package com.lanrevo.wearenutrition.legal.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelFactoryProvider extends Lambda implements Function0 {
    final Function0 factoryProducer;
    final Lazy backStackEntryLazy;
    final KProperty property;

    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory factory;
        Function0 producer = this.factoryProducer;
        // A null producer, or a producer that returns null, falls through to the entry's default
        // factory below.
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        Lazy entryLazy = this.backStackEntryLazy;
        KProperty entryProperty = this.property;
        // The first getValue runs the Lazy's initializer to find the entry. The store provider
        // holds the same Lazy, so both see one entry lookup.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        factory = backStackEntry.getDefaultViewModelProviderFactory();
        // A named null check, so a missing default factory fails with a message that says which
        // expression was null.
        Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    @Override
    public Object invoke() {
        return this.getFactory();
    }

    public BackStackViewModelFactoryProvider(Function0 factoryProducer, Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntryLazy = backStackEntryLazy;
        this.property = property;
    }
}
