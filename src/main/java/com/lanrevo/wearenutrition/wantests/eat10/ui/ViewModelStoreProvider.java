/*
 * Supplies the ViewModelStore of the graph back-stack entry held by navGraphEntry, so view models
 * created in it live as long as that entry, not one fragment.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Lazy navGraphEntry;
   final kotlin.reflect.KProperty backStackEntryProperty;

   public final ViewModelStore getViewModelStore() {
      // getValue resolves the shared lazy on first call; later calls and the factory provider
      // reuse that entry.
      NavBackStackEntry backStackEntry = (NavBackStackEntry)this.navGraphEntry.getValue();
      ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
      return viewModelStore;
   }

   @Override
   public Object invoke() {
      return this.getViewModelStore();
   }

   public ViewModelStoreProvider(Lazy navGraphEntry, kotlin.reflect.KProperty backStackEntryProperty) {
      super(0);
      this.navGraphEntry = navGraphEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }
}
