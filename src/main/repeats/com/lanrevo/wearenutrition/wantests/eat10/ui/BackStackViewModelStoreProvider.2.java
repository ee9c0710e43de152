/*
 * A no-argument function that returns the ViewModelStore held by a navigation back-stack entry.
 * The entry comes from a Lazy, so it is resolved on the first call and the same entry is used
 * after that.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Supplies the ViewModelStore of the graph's back-stack entry, so view models last as long as that
 * entry rather than a single fragment.
 */
public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {

  public final ViewModelStore b() {
    Lazy entryLazy = this.backStackEntry;
    kotlin.reflect.KProperty backStackProperty = this.property;
    // The first read of the Lazy resolves the entry, so a failure to find it is thrown from here
    // on the first call.
    NavBackStackEntry entry = (NavBackStackEntry)entryLazy.getValue();
    ViewModelStore viewModelStore = entry.getViewModelStore();
    return viewModelStore;
  }

  final Lazy backStackEntry;
  final kotlin.reflect.KProperty property;

  public BackStackViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty property) {
    // super(0) records the function's arity: invoke takes no arguments.
    super(0);
    this.backStackEntry = backStackEntry;
    this.property = property;
  }

  @Override
  public Object invoke() {
    return this.b();
  }
}
