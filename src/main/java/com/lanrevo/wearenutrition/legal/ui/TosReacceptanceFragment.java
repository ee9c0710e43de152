/*
 * Supplies LegalBaseFragment with a LegalEventViewModel from the logged_content_graph back-stack
 * entry's store. LegalReacceptanceFragment uses the same store, so both get one shared instance
 * while that entry stays on the back stack. The view model is resolved on the first
 * getLegalViewModel call, using the factory from the inherited getViewModelFactory. View lookups
 * go through an id cache that onDestroyView empties.
 */
package com.lanrevo.wearenutrition.legal.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel;

import java.util.HashMap;

public final class TosReacceptanceFragment extends LegalBaseFragment {
   /**
    * Maps view ids to views under the current root; it is built on the first lookup and emptied in
    * onDestroyView.
    */
   private HashMap viewCache16;
   private final Lazy viewModelLazy;

   /**
    * Nothing is looked up during construction; the nav controller and the factory are reached only
    * when viewModelLazy is first read.
    */
   public TosReacceptanceFragment() {
      Function0 factoryProducer = new Function0() {
         public Object invoke() {
            return this.getViewModelFactory();
         }

         // getViewModelFactory is not declared in this class; it comes from the superclass chain.
         public final ViewModelProvider.Factory getViewModelFactory() {
            return (ViewModelProvider.Factory)TosReacceptanceFragment.this.getViewModelFactory();
         }
      };
      // One back stack entry is shared by the store and the factory producers
      Lazy backStackEntry = LazyKt.lazy((Function0)(new BackStackEntryProvider((Fragment)this, R.id.logged_content_graph)));
      KProperty backStackEntryProperty = BackStackEntryProperty.INSTANCE;
      Function0 storeProducer = new ViewModelStoreProvider(backStackEntry, backStackEntryProperty);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
         (Fragment)this,
         Reflection.getOrCreateKotlinClass(LegalEventViewModel.class),
         storeProducer,
         new ViewModelFactoryProvider(factoryProducer, backStackEntry, backStackEntryProperty)
      );
   }

   /**
    * Returns null before the view exists or after it is destroyed. A null result from findViewById
    * is stored as null and retried on the next call.
    */
   @Override
   public View findCachedView(int id) {
      if (this.viewCache16 == null) {
         this.viewCache16 = new HashMap();
      }

      View cached = (View)this.viewCache16.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache16.put(id, cached);
      }

      return cached;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache16 != null) {
         this.viewCache16.clear();
      }

   }

   /**
    * The first call needs the fragment inside a nav host with logged_content_graph on the back
    * stack, or the lookup throws.
    */
   @Override
   protected LegalEventViewModel getLegalViewModel() {
      return (LegalEventViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onDestroyView() {
      // Clearing after super drops cached references to the old view hierarchy.
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class BackStackEntryProvider extends Lambda implements Function0 {
      final Fragment fragment;
      final int navGraphId;

      public BackStackEntryProvider(Fragment fragment, int navGraphId) {
         super(0);
         this.fragment = fragment;
         this.navGraphId = navGraphId;
      }

      /**
       * Throws if the fragment is outside a nav host or the graph id is not on the back stack.
       */
      public final NavBackStackEntry getBackStackEntry() {
         return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.navGraphId);
      }

      @Override
      public Object invoke() {
         return this.getBackStackEntry();
      }
   }

   public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
      final Function0 factoryProvider;
      final Lazy backStackEntry;
      final KProperty backStackEntryProperty;

      public ViewModelFactoryProvider(Function0 factoryProvider, Lazy backStackEntry, KProperty backStackEntryProperty) {
         super(0);
         this.factoryProvider = factoryProvider;
         this.backStackEntry = backStackEntry;
         this.backStackEntryProperty = backStackEntryProperty;
      }

      /**
       * The producer's factory wins; the back-stack entry's default factory is used only if the
       * producer is null or returns null.
       */
      public final ViewModelProvider.Factory getViewModelFactory() {
         Function0 provider = this.factoryProvider;
         if (provider != null) {
            ViewModelProvider.Factory provided = (ViewModelProvider.Factory)provider.invoke();
            if (provided != null) {
               return provided;
            }
         }

         NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
         Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
         ViewModelProvider.Factory defaultFactory = entry.getDefaultViewModelProviderFactory();
         Intrinsics.checkExpressionValueIsNotNull(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
         return defaultFactory;
      }

      @Override
      public Object invoke() {
         return this.getViewModelFactory();
      }
   }

   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      final Lazy backStackEntry;
      final KProperty backStackEntryProperty;

      public ViewModelStoreProvider(Lazy backStackEntry, KProperty backStackEntryProperty) {
         super(0);
         this.backStackEntry = backStackEntry;
         this.backStackEntryProperty = backStackEntryProperty;
      }

      /**
       * The store belongs to the graph entry, so the view model survives this fragment while that
       * entry lives.
       */
      public final ViewModelStore getViewModelStore() {
         NavBackStackEntry entry = (NavBackStackEntry)this.backStackEntry.getValue();
         Intrinsics.checkExpressionValueIsNotNull(entry, "backStackEntry");
         ViewModelStore store = entry.getViewModelStore();
         Intrinsics.checkExpressionValueIsNotNull(store, "backStackEntry.viewModelStore");
         return store;
      }

      @Override
      public Object invoke() {
         return this.getViewModelStore();
      }
   }

   /**
    * Reflection description of the local backStackEntry delegate; get always throws because a
    * local delegate has no holder to read it from.
    */
   public static final class BackStackEntryProperty extends PropertyReference0 {
      public static final KProperty0 INSTANCE = new BackStackEntryProperty();

      BackStackEntryProperty() {
      }

      @Override
      public String getName() {
         return "backStackEntry";
      }

      @Override
      public String getSignature() {
         return "<v#0>";
      }

      @Override
      public KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
      }

      /**
       * A local variable's reference: it names the delegate only and is never read.
       */
      @Override
      public Object get() {
         throw new UnsupportedOperationException("Not supported for local property reference.");
      }
   }
}
