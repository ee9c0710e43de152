package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.j;

import c.f.b.k;
import c.f.b.l;
import c.g_2;

/**
 * Factory side of the back-stack scoping; pairs with BackStackViewModelStoreProvider built from
 * the same holder.
 */
public final class BackStackFactoryProvider extends l implements c.f.a.a_2 {
   final c.f.a.a_2 factoryProducer;
   final g_2 backStackEntry;
   final c.j.g backStackEntryProperty;

   // Uses the given factory when there is one, else the back stack entry's default factory
   public final ViewModelProvider.Factory invoke() {
      c.f.a.a_2 producer = factoryProducer;
      ViewModelProvider.Factory factory;
      // A null producer and a producer that returns null both fall through to the entry's default
      // factory.
      if (producer != null) {
         factory = (ViewModelProvider.Factory) producer.a();
         if (factory != null) {
            return factory;
         }
      }
      // The fallback reads the same holder as the store provider, so the factory and the store
      // belong to one entry.
      j entry = (j) backStackEntry.b();
      k.a(entry, "backStackEntry");
      factory = entry.d();
      k.a(factory, "backStackEntry.defaultViewModelProviderFactory");
      return factory;
   }

   public BackStackFactoryProvider(c.f.a.a_2 factoryProducer, g_2 backStackEntry, c.j.g backStackEntryProperty) {
      super(0);
      this.factoryProducer = factoryProducer;
      this.backStackEntry = backStackEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }

   @Override
   public Object a() {
      return invoke();
   }
}
