/*
 * Resolves the ViewModelProvider.Factory for view models kept in a navigation back-stack entry.
 * invoke asks the optional producer first and reads the entry from the Lazy only afterwards, so
 * the entry is never resolved while the producer supplies a factory. Kotlin's null checks guard
 * both the entry and its default factory and throw with the checked expression in the message.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Factory side of the back-stack scoping; pairs with BackStackViewModelStoreProvider built from
 * the same holder.
 */
public final class BackStackFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * May be null; when set, it is called on every invoke and its result is not kept.
    */
   final kotlin.jvm.functions.Function0 factoryProducer;
   /**
    * A Lazy resolves the entry on its first read and returns the same entry after that.
    */
   final Lazy backStackEntry;
   final kotlin.reflect.KProperty backStackEntryProperty;

   // Uses the given factory when there is one, else the back stack entry's default factory
   public final ViewModelProvider.Factory invoke() {
      kotlin.jvm.functions.Function0 producer = factoryProducer;
      ViewModelProvider.Factory factory;
      // A null producer and a producer that returns null both fall through to the entry's default
      // factory.
      if (producer != null) {
         factory = (ViewModelProvider.Factory) producer.invoke();
         if (factory != null) {
            return factory;
         }
      }
      // The fallback reads the same holder as the store provider, so the factory and the store
      // belong to one entry.
      NavBackStackEntry entry = (NavBackStackEntry) backStackEntry.getValue();
      // A null entry fails here with "backStackEntry" in the message, before it can be used.
      Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
      factory = entry.getDefaultViewModelProviderFactory();
      // The default factory is checked the same way, so a null never reaches the caller.
      Intrinsics.checkExpressionValueIsNotNull(factory, "backStackEntry.defaultViewModelProviderFactory");
      return factory;
   }

   public BackStackFactoryProvider(kotlin.jvm.functions.Function0 factoryProducer, Lazy backStackEntry, kotlin.reflect.KProperty backStackEntryProperty) {
      // super(0) gives this function an arity of zero, matching Function0.
      super(0);
      this.factoryProducer = factoryProducer;
      this.backStackEntry = backStackEntry;
      this.backStackEntryProperty = backStackEntryProperty;
   }

   @Override
   public Object invoke() {
      return invoke();
   }
}
