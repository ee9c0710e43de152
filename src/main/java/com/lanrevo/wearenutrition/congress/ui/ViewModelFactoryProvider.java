/*
 * Picks the ViewModelProvider.Factory for a view model scoped to a navigation graph. It uses the
 * producer's factory if a producer is given and returns non-null, and otherwise the default
 * factory of the shared back stack entry.
 */
package com.lanrevo.wearenutrition.congress.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public ViewModelFactoryProvider(Function0 factoryProducer, Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntryLazy = backStackEntryLazy;
        this.property = property;
    }

    @Override
    public Object invoke() {
        return this.provideViewModelFactory();
    }

    public final ViewModelProvider.Factory provideViewModelFactory() {
        Function0 producer = this.factoryProducer;
        ViewModelProvider.Factory factory;
        // A null producer and a null result both fall through to the back stack entry's default
        // factory, which resolves the entry Lazy at that point.
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        Lazy entryLazy = this.backStackEntryLazy;
        KProperty entryProperty = this.property;
        // Reads the same Lazy as ViewModelStoreProvider, so the entry is looked up once and shared
        // by both.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        factory = backStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");


        return factory;
    }

    private final Function0 factoryProducer;

    private final Lazy backStackEntryLazy;

    private final KProperty property;
}
