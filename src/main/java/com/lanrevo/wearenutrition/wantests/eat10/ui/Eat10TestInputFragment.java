/*
 * Input screen of the EAT-10 test: it builds an Eat10ViewModel scoped to the eat10_test_graph
 * back-stack entry, so the result screen reads the same instance. Injection in onAttach sets
 * viewModelFactory before onViewCreated first reads the lazy view model. The Next button validates
 * the fields, stores the built result in the view model and navigates to the test destination,
 * while the toolbar's right view navigates up. Views are looked up through a per-view cache that
 * is emptied when the view is destroyed.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.wantests.common.ui.InputFragment;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class Eat10TestInputFragment extends InputFragment {
   /**
    * Maps view ids to found views; created on first lookup and cleared in onDestroyView.
    */
   private HashMap viewCache50;

   @Inject
   public ViewModelFactory viewModelFactory;
   /**
    * Resolved on first getValue; store and factory come from the same navGraphEntry lazy, so the
    * graph's back-stack entry is looked up only once.
    */
   private final Lazy viewModel;

   public Eat10TestInputFragment() {
      Function0<ViewModelProvider.Factory> factoryProvider = new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            return (ViewModelProvider.Factory) Eat10TestInputFragment.this.getViewModelFactory();
         }
      };
      // The view model is shared by all fragments of the EAT-10 navigation graph
      Lazy navGraphEntry = LazyKt.lazy((Function0)(new NavGraphEntryLookup(this, R.id.eat10_test_graph)));
      kotlin.reflect.KProperty backStackEntryProperty = (kotlin.reflect.KProperty)BackStackEntryReference.INSTANCE;
      Function0 viewModelStoreProvider =   new ViewModelStoreProvider(navGraphEntry, backStackEntryProperty);
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Eat10ViewModel.class), viewModelStoreProvider, (Function0)(new ViewModelFactoryProvider(factoryProvider, navGraphEntry, backStackEntryProperty)));
   }

   /**
    * Throws an uninitialized-property exception if injection has not run, so the view model must
    * not be read before onAttach.
    */
   public final ViewModelFactory getViewModelFactory() {
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      return factory;
   }

   @Override
   public void onAttach(Context context) {
      // Injection runs before super.onAttach so viewModelFactory is set before later lifecycle
      // code can create the view model.
      LifecycleExtensionsKt.injectFragment(this);
      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupToolbar();
   }

   private final void setupToolbar() {
      View toolbar = this.findCachedView(AppIds.ViewIds.tests_input_toolbar);
      ((ProgressToolbarView)this.findCachedView(AppIds.ViewIds.tests_input_toolbar)).setText(this.getViewModel().getTitle());
      ((ProgressToolbarView)toolbar).setDoOnRightViewClick((Function0)(new NavigateUpAction((ProgressToolbarView)toolbar)));
      ((AppCompatButton)this.findCachedView(AppIds.ViewIds.tests_input_next_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Eat10TestInputFragment.this.submitTest();
         }
      }));
   }

   private final void submitTest() {
      this.clearFields();
      this.validateFields();
      // Only with no invalid field is the result saved and the screen left; otherwise the user
      // stays here. Saving before navigating lets the next destination read the result from the
      // shared view model.
      if (!this.hasInvalidFields()) {
         this.getViewModel().setResult(this.buildResult());
         FragmentKt.findNavController(this).navigate(Eat10TestNavigation.Companion.toEat10Test());
      }

   }

   private final Eat10ViewModel getViewModel() {
      Lazy lazyViewModel = this.viewModel;
      return (Eat10ViewModel)lazyViewModel.getValue();
   }

   @Override
   public View findCachedView(int id) {
      if (this.viewCache50 == null) {
         this.viewCache50 = new HashMap();
      }

      // A cached null (an id absent from the layout) looks the same as a miss, so such ids are
      // searched again on each call.
      View view = (View)this.viewCache50.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // Before the view exists or after it is destroyed there is no root, so nothing is
            // cached and null is returned.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache50.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache50 != null) {
         this.viewCache50.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }
}
