package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the graph's back-stack entry. View models therefore live as long
 * as that entry, not as long as the fragment.
 * Any fragment that resolves the same entry gets the same store, and so the same TestViewModel
 * instance, for as long as the entry lives.
 */
public final class BackStackViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Lazy navGraph;
    final kotlin.reflect.KProperty key;

    public final ViewModelStore getViewModelStore() {
        // Reading the lazy resolves the entry on first use and reuses it afterwards.
        NavBackStackEntry entry = (NavBackStackEntry)this.navGraph.getValue();
        // The entry must be non-null; the label names the value being checked.
        Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
        ViewModelStore viewModelStore = entry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public BackStackViewModelStoreProvider(Lazy navGraph, kotlin.reflect.KProperty key) {
        super(0);
        this.navGraph = navGraph;
        this.key = key;
    }

    @Override
    public ViewModelStore invoke() {
        return this.getViewModelStore();
    }

}
