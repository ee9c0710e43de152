package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import c.f.a.a_2;
import c.f.b.l;
import c.g_2;

/**
 * Prefers the factory from factoryProvider and falls back to the back-stack entry's default
 * factory.
 */
public final class ViewModelFactoryProvider extends l implements a_2 {

  public final ViewModelProvider.Factory b() {
    a_2 provider = this.factoryProvider;
    ViewModelProvider.Factory factory;
    if (provider != null) {
      factory = (ViewModelProvider.Factory)provider.a();
      if (factory != null) {
        return factory;
      }
    }

    // This is reached when factoryProvider is null or returned null, and it resolves the entry at
    // that point.
    g_2 entryLazy = this.backStackEntry;
    c.j.g backStackProperty = this.property;
    NavBackStackEntry entry = (NavBackStackEntry)entryLazy.b();
    factory = entry.getDefaultViewModelProviderFactory();
    return factory;
  }

  final a_2 factoryProvider;
  final g_2 backStackEntry;
  final c.j.g property;

  public ViewModelFactoryProvider(a_2 factoryProvider, g_2 backStackEntry, c.j.g property) {
    super(0);
    this.factoryProvider = factoryProvider;
    this.backStackEntry = backStackEntry;
    this.property = property;
  }

  @Override
  public Object a() {
    return this.b();
  }
}
