/*
 * A fragment for the MNA test's send-mail step that emails the test results and lets the user go
 * back to the diagnostic tools. Its TestViewModel is created lazily, scoped to the MNA test
 * graph's back-stack entry, and built with the ViewModelFactory held in viewModelFactory, whose
 * injection is requested in onAttach. onViewCreated sets the toolbar title from the view model and
 * wires the toolbar's right button to navigation. sendMail builds a chooser over an email intent
 * made from view-model texts. Views are found through an id cache that onDestroyView empties.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.wantests.common.ui.SendMailFragment;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.TestViewModel;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class MnaTestSendMailFragment extends SendMailFragment {
   /**
    * Holds the Lazy TestViewModel; nothing is created until getViewModel first reads it.
    */
   private final Lazy viewModel$delegate;
   /**
    * Public so the injector classes can assign it; it stays null until injection runs.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Maps view ids to found views; stays null until the first findCachedView call.
    */
   private HashMap viewCache;

   public MnaTestSendMailFragment() {
      final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
         @Override
         public Object invoke() {
            return invokeAction();
         }

         public final ViewModelProvider.Factory invokeAction() {
            return (ViewModelProvider.Factory) MnaTestSendMailFragment.this.getViewModelFactory();
         }

         ViewModelFactoryProvider() {
            super(0);
         }
      }
      // Reading the factory inside a function defers the viewModelFactory access until the view
      // model is first built, so the field may still be null while the constructor runs.
      kotlin.jvm.functions.Function0<ViewModelProvider.Factory> factoryProducer = (kotlin.jvm.functions.Function0) new ViewModelFactoryProvider();
      // The view model is scoped to the back stack entry of the MNA test navigation graph
      Lazy backStackEntry = LazyKt.lazy((kotlin.jvm.functions.Function0) new BackStackEntryProvider(this, R.id.mna_test_graph));
      kotlin.reflect.KProperty backStackEntryProperty = (kotlin.reflect.KProperty) BackStackEntryProperty.INSTANCE;
      // The store and factory producers share one backStackEntry Lazy, so the graph's back-stack
      // entry is resolved at most once per fragment.
      kotlin.jvm.functions.Function0<ViewModelStore> storeProducer = (kotlin.jvm.functions.Function0) new BackStackViewModelStoreProvider(backStackEntry, backStackEntryProperty);
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestViewModel.class), storeProducer,
              (kotlin.jvm.functions.Function0) new BackStackFactoryProvider(factoryProducer, backStackEntry, backStackEntryProperty));
   }

   /**
    * Static bridge that lets RightClickHandler reach the private navigateToMnaTest.
    */
   public static final void access$onRightViewClick(MnaTestSendMailFragment fragment) {
      fragment.navigateToMnaTest();
   }

   /**
    * Returns the field assigned by MnaTestSendMailFragmentInjector; the null branch passes the
    * field name to Intrinsics.throwUninitializedPropertyAccessException.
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
      Intrinsics.checkNotNullParameter(context, "context");
      // Injection runs before super.onAttach, so a factory it sets is in place before later
      // lifecycle steps read the view model.
      LifecycleExtensionsKt.injectFragment((library.core.common.ui.BaseFragment)this);
      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }

   private final void setupViews() {
      this.setupToolbar();
   }

   private final void setupToolbar() {
      // Runs from onViewCreated, when getView is non-null, so the lookup hits the root view
      // instead of returning null.
      ProgressToolbarView toolbar = (ProgressToolbarView)this.findCachedView(AppIds.ViewIds.tests_sendmail_toolbar);
      // The first getViewModel call here triggers the lazy creation, which needs both a navigation
      // host and the injected factory.
      toolbar.setText(this.getViewModel().getTitleText());
      final class RightClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
         @Override
         public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            MnaTestSendMailFragment.access$onRightViewClick(MnaTestSendMailFragment.this);
         }

         RightClickHandler() {
            super(0);
         }
      }
      RightClickHandler rightClickHandler = new RightClickHandler();
      toolbar.setDoOnRightViewClick((kotlin.jvm.functions.Function0)rightClickHandler);
   }

   @Override
   public void sendMail(String address) {
      Intrinsics.checkNotNullParameter(address, "address");
      TestViewModel viewModel = this.getViewModel();
      // The subject is fixed, while the footer and description texts come from the shared
      // TestViewModel.
      Intent emailIntent = ViewExtensionsKt.getEmailIntent((Fragment)this, address, "WAN - Resultados MNA", viewModel.getFooterText(), viewModel.getDescriptionText());
      this.startActivity(Intent.createChooser(emailIntent, (CharSequence)this.getString(R.string.test_send_results_button)));
   }

   private final void navigateToMnaTest() {
      // Uses the result screen's companion; its toMnaTest returns the same DiagnosticToolsActions
      // action.
      NavDirections directions = MnaTestResultDirections.companion.toMnaTest();
      androidx.navigation.fragment.FragmentKt.findNavController((Fragment)this).navigate(directions);
   }

   private final TestViewModel getViewModel() {
      return (TestViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The id is boxed to an Integer key. A stored null counts as a miss, so an id that
      // findViewById did not find is searched again on the next call.
      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      if (cachedView == null) {
         View root = this.getView();
         if (root == null) {
            // With no view, for example before onCreateView or after onDestroyView, the method
            // returns null and caches nothing.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache after the view is destroyed stops views of the old hierarchy from being
      // returned once a new view is created.
      this.clearViewCache();
   }
}
