/*
 * Returns the ViewModelStore of a lazily found back stack entry, so view models created through it
 * live as long as that entry rather than the requesting fragment.
 */
package com.lanrevo.wearenutrition.congress.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public ViewModelStoreProvider(Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
        this.property = property;
    }

    @Override
    public Object invoke() {
        return this.provideViewModelStore();
    }

    public final ViewModelStore provideViewModelStore() {
        Lazy entryLazy = this.backStackEntryLazy;
        KProperty entryProperty = this.property;
        // The first call triggers the NavController lookup in the Lazy, which fails if the
        // destination is not on the back stack; later calls reuse the cached entry.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    private final Lazy backStackEntryLazy;

    private final KProperty property;
}
