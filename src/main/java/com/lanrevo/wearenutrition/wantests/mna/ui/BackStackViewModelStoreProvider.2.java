package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.j;

import c.f.b.k;
import c.f.b.l;
import c.g_2;

/**
 * Any fragment that resolves the same entry gets the same store, and so the same TestViewModel
 * instance, for as long as the entry lives.
 */
public final class BackStackViewModelStoreProvider extends l implements c.f.a.a_2 {
   final g_2 backStackEntry;
   final c.j.g backStackEntryProperty;

   public final ViewModelStore invoke() {
      j entry = (j) backStackEntry.b();
      // The entry must be non-null; the label names the value being checked.
      k.a(entry, "backStackEntry");
      ViewModelStore viewModelStore = entry.getViewModelStore();
      k.a(viewModelStore, "backStackEntry.viewModelStore");
      return viewModelStore;
   }

   public BackStackViewModelStoreProvider(g_2 backStackEntry, c.j.g backStackEntryProperty) {
      super(0);
      this.backStackEntry = backStackEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }

   @Override
   public Object a() {
      return invoke();
   }
}
