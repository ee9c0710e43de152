/*
 * Yields the ViewModelStore of a navigation back stack entry held in a Lazy, so a view model
 * created through it lives as long as that entry and not just one fragment. It shares its Lazy
 * with BackStackViewModelFactoryProvider.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy graphEntry;
    final KProperty backStackEntryProperty;

    public final ViewModelStore invoke() {
        Lazy entryLazy = this.graphEntry;
        KProperty property = this.backStackEntryProperty;
        // The entry is resolved only when a store is first requested, so the graph must be on the
        // back stack by then.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        return viewModelStore;
    }

    public BackStackViewModelStoreProvider(Lazy graphEntry, KProperty backStackEntryProperty) {
        super(0);
        this.graphEntry = graphEntry;
        this.backStackEntryProperty = backStackEntryProperty;
    }
}
