/*
 * Returns the ViewModelStore of a navigation back stack entry, so view models created with it live
 * as long as that entry rather than the fragment.
 */
package com.lanrevo.wearenutrition.legal.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy backStackEntryLazy;
    final KProperty property;

    public final ViewModelStore getViewModelStore() {
        Lazy entryLazy = this.backStackEntryLazy;
        KProperty entryProperty = this.property;
        // The entry is resolved only on first use. The store itself is read again from that entry
        // on every call.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        // Checks the cast result by name, so a null entry fails with the label backStackEntry.
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    @Override
    public Object invoke() {
        return this.getViewModelStore();
    }

    public BackStackViewModelStoreProvider(Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
        this.property = property;
    }
}
