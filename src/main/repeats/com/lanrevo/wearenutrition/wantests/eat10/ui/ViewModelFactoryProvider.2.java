/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a navigation back-stack entry:
 * the supplier's factory when it gives one, otherwise the entry's default factory. The supplier is
 * asked again on every call and its result is not kept.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Prefers the factory from factoryProvider and falls back to the back-stack entry's default
 * factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

  public final ViewModelProvider.Factory b() {
    Function0 provider = this.factoryProvider;
    ViewModelProvider.Factory factory;
    if (provider != null) {
      // The cast expects the supplier to return a factory; any other type fails here with a
      // ClassCastException.
      factory = (ViewModelProvider.Factory)provider.invoke();
      if (factory != null) {
        return factory;
      }
    }

    // This is reached when factoryProvider is null or returned null, and it resolves the entry at
    // that point.
    Lazy entryLazy = this.backStackEntry;
    kotlin.reflect.KProperty backStackProperty = this.property;
    // Resolves the entry through the Lazy only on this path, so a supplier that always returns a
    // factory never causes the entry lookup.
    NavBackStackEntry entry = (NavBackStackEntry)entryLazy.getValue();
    // This is the default factory that the back-stack entry itself offers for view models in its
    // store.
    factory = entry.getDefaultViewModelProviderFactory();
    return factory;
  }

  final Function0 factoryProvider;
  final Lazy backStackEntry;
  final kotlin.reflect.KProperty property;

  public ViewModelFactoryProvider(Function0 factoryProvider, Lazy backStackEntry, kotlin.reflect.KProperty property) {
    super(0);
    this.factoryProvider = factoryProvider;
    this.backStackEntry = backStackEntry;
    this.property = property;
  }

  @Override
  public Object invoke() {
    return this.b();
  }
}
