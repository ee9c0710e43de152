/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a navigation back stack entry.
 * A producer supplied by the caller wins when it returns a non-null factory; otherwise the default
 * factory of the lazily resolved entry is used. Eat10TestFragment pairs it with
 * BackStackViewModelStoreProvider over the same Lazy, so the store and the fallback factory come
 * from one entry.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelFactoryProvider extends Lambda<Factory> implements Function0<Factory> {
    final Function0 factoryProvider;
    final Lazy graphEntry;
    final KProperty backStackEntryProperty;

    public final Factory invoke() {
        Function0 producer = this.factoryProvider;
        Factory factory;
        // A null producer and a null result both fall through, so a fragment whose factory field
        // is still unset gets the entry's default factory.
        if (producer != null) {
            factory = (Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        Lazy entryLazy = this.graphEntry;
        KProperty property = this.backStackEntryProperty;
        // Reading the Lazy may run the NavController lookup at this point if the store provider
        // has not already done so.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        factory = backStackEntry.getDefaultViewModelProviderFactory();
        return factory;
    }

    public BackStackViewModelFactoryProvider(Function0 factoryProvider, Lazy graphEntry, KProperty backStackEntryProperty) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.graphEntry = graphEntry;
        this.backStackEntryProperty = backStackEntryProperty;
    }
}
