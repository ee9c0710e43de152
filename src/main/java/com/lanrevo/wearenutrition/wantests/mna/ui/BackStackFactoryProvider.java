/*
 * The fragment's view-model Lazy invokes this object whenever it needs a factory, and invoke only
 * delegates to getFactory. That method never returns null, because each Kotlin null check throws
 * instead.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the view-model factory: the producer's result when it gives one, otherwise the back-stack
 * entry's default factory.
 * Factory side of the back-stack scoping; pairs with BackStackViewModelStoreProvider built from
 * the same holder.
 */
public final class BackStackFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    /**
     * May be null; when it is set and yields a non-null factory, that factory wins over the
     * entry's default.
     */
    final Function0 factoryProvider;
    /**
     * This is the same Lazy the store provider holds, so reading it resolves the back-stack entry
     * only on first use and both providers then share that entry.
     */
    final Lazy navGraph;
    final kotlin.reflect.KProperty key;

    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory factory;
        if (this.factoryProvider != null && (factory = (ViewModelProvider.Factory) this.factoryProvider.invoke()) != null) {
            return factory;
        } else {
            // Resolving the entry here fails if the graph is not on the NavController's back stack
            // at that moment.
            NavBackStackEntry navGraph = (NavBackStackEntry)this.navGraph.getValue();
            Intrinsics.checkExpressionValueIsNotNull(navGraph, "backStackEntry");
            factory = navGraph.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
            return factory;
        }
    }


    public BackStackFactoryProvider(Function0 factoryProvider, Lazy navGraph, kotlin.reflect.KProperty key) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.navGraph = navGraph;
        this.key = key;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return this.getFactory();
    }

}
