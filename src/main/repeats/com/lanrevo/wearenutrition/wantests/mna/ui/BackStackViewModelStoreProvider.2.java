/*
 * Returns the ViewModelStore of the navigation back-stack entry that the Lazy resolves. Because
 * the Lazy yields one entry after its first read, every call returns that entry's store, and view
 * models kept in it last as long as the entry does.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Any fragment that resolves the same entry gets the same store, and so the same TestViewModel
 * instance, for as long as the entry lives.
 */
public final class BackStackViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   final Lazy backStackEntry;
   final kotlin.reflect.KProperty backStackEntryProperty;

   public final ViewModelStore invoke() {
      // The first read of the Lazy resolves the entry, so a failure to find it is thrown from this
      // line on the first call.
      NavBackStackEntry entry = (NavBackStackEntry) backStackEntry.getValue();
      // The entry must be non-null; the label names the value being checked.
      Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
      ViewModelStore viewModelStore = entry.getViewModelStore();
      // A null store fails here with the expression text in the message instead of reaching the
      // caller.
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
      return viewModelStore;
   }

   public BackStackViewModelStoreProvider(Lazy backStackEntry, kotlin.reflect.KProperty backStackEntryProperty) {
      // super(0) records that invoke takes no arguments.
      super(0);
      this.backStackEntry = backStackEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }

   @Override
   public Object invoke() {
      return invoke();
   }
}
