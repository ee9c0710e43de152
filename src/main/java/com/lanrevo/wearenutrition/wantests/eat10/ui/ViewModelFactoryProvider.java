package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the factory used to create the graph-scoped view model.
 * Prefers the factory from factoryProvider and falls back to the back-stack entry's default
 * factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final Function0 factoryProvider;
   final Lazy navGraphEntry;
   final kotlin.reflect.KProperty backStackEntryProperty;

   // Uses the given factory when it yields one, else the back stack entry's default factory
   public final ViewModelProvider.Factory resolveViewModelFactory() {
      ViewModelProvider.Factory factory;
      // A null provider is allowed and goes straight to the default factory.
      if (this.factoryProvider != null) {
         factory = (ViewModelProvider.Factory)this.factoryProvider.invoke();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when there is no provider or it yields null. The entry comes from the same lazy as
      // the store, so factory and store refer to one graph entry.
      NavBackStackEntry backStackEntry = (NavBackStackEntry)this.navGraphEntry.getValue();
      factory = backStackEntry.getDefaultViewModelProviderFactory();
      return factory;
   }

   @Override
   public Object invoke() {
      return this.resolveViewModelFactory();
   }

   public ViewModelFactoryProvider(Function0 factoryProvider, Lazy navGraphEntry, kotlin.reflect.KProperty backStackEntryProperty) {
      super(0);
      this.factoryProvider = factoryProvider;
      this.navGraphEntry = navGraphEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }
}
