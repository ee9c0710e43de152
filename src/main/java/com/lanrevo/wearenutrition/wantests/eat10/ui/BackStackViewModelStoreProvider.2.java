package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import c.f.a.a_2;
import c.f.b.l;
import c.g_2;

/**
 * Supplies the ViewModelStore of the graph's back-stack entry, so view models last as long as that
 * entry rather than a single fragment.
 */
public final class BackStackViewModelStoreProvider extends l implements a_2 {

  public final ViewModelStore b() {
    g_2 entryLazy = this.backStackEntry;
    c.j.g backStackProperty = this.property;
    NavBackStackEntry entry = (NavBackStackEntry)entryLazy.b();
    ViewModelStore viewModelStore = entry.getViewModelStore();
    return viewModelStore;
  }

  final g_2 backStackEntry;
  final c.j.g property;

  public BackStackViewModelStoreProvider(g_2 backStackEntry, c.j.g property) {
    super(0);
    this.backStackEntry = backStackEntry;
    this.property = property;
  }

  @Override
  public Object a() {
    return this.b();
  }
}
