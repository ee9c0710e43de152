/*
 * Collects the MNA test's input fields, validates them, and when none is invalid stores the built
 * result in a TestViewModel before navigating on. The view model is scoped to the mna_test_graph
 * navigation back-stack entry, so other fragments scoped to that graph share the same instance.
 * The constructor wires lazy providers for the entry, its ViewModelStore and a factory, and
 * nothing resolves until getViewModel is first called. onAttach requests injection before
 * super.onAttach. onViewCreated then calls setupViews, which reads the view model for the toolbar
 * title and binds the buttons. Views are found through an id-keyed map cache that onDestroyView
 * empties.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.ViewIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.wantests.common.ui.InputFragment;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.TestViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.LocalVariableReference;
import kotlin.jvm.internal.Reflection;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class MnaTestInputFragment extends InputFragment {
   /**
    * Built in the constructor but resolved only on first getValue, which needs a NavController
    * whose back stack holds mna_test_graph.
    */
   private final Lazy viewModel$delegate;
   /**
    * getViewModelFactory throws UninitializedPropertyAccessException while this is still null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Created on first lookup and keyed by view id; a lookup that finds nothing stores null, which
    * reads back as a miss, so that id is searched again next time.
    */
   private HashMap viewCache;

   /**
    * The first call fetches or creates the TestViewModel in the graph entry's store, and every
    * later call returns that same object.
    */
   private final TestViewModel getViewModel() {
      Lazy viewModelLazy = this.viewModel$delegate;
      return (TestViewModel)viewModelLazy.getValue();
   }

   /**
    * Runs on each click. If hasInvalidFields reports any invalid field after validation, nothing
    * is stored and the screen stays put.
    */
   private final void submitAndNavigate() {
      this.clearFields();
      this.validateFields();
      if (!this.hasInvalidFields()) {
         // setResult and applyBmiResult both run before navigate, so the next destination reads a
         // model that already holds this result.
         this.getViewModel().setResult(this.buildResult());
         this.getViewModel().applyBmiResult();
         FragmentKt.findNavController((Fragment)this).navigate(MnaTestDirections.companion.toMnaTest());
      }
   }

   /**
    * Used as the factory producer when the view model is first created, so a missing injection
    * surfaces then as an exception rather than a null factory.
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
      // Injection is requested before super.onAttach, ahead of any later step that reads the view
      // model.
      LifecycleExtensionsKt.injectFragment((library.core.common.ui.BaseFragment)this);
      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // setupViews runs after super.onViewCreated, when getView already returns the inflated root
      // that findCachedView needs.
      this.setupViews();
   }

   private final void setupViews() {
      ((ProgressToolbarView)this.findCachedView(ViewIds.tests_input_toolbar)).setText(this.getViewModel().getTitleText());
      ((ProgressToolbarView)this.findCachedView(ViewIds.tests_input_toolbar)).setDoOnRightViewClick((Function0)(new Function0() {
         public Object invoke() {
            this.navigateBack();
            return Unit.INSTANCE;
         }

         public final void navigateBack() {
            FragmentKt.findNavController(MnaTestInputFragment.this).navigateUp();
         }
      }));
      // The next button is the only path here to submitAndNavigate besides the static
      // onNextClicked.
      AppCompatButton nextButton = (AppCompatButton)this.findCachedView(ViewIds.tests_input_next_button);
      nextButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            MnaTestInputFragment.this.submitAndNavigate();
         }
      });
   }

   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         // With no view yet or after it is destroyed, null is returned and nothing is cached, so a
         // later call retries.
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptied after super.onDestroyView so that a recreated view hierarchy never gets views from
      // the destroyed one.
      this.clearViewCache();
   }

   public MnaTestInputFragment() {
      Function0 factoryProducer = (Function0)(new Function0() {
         public Object invoke() {
            return this.getViewModelFactory();
         }

         public final ViewModelProvider.Factory getViewModelFactory() {
            return (ViewModelProvider.Factory)MnaTestInputFragment.this.getViewModelFactory();
         }
      });
      // Lazy so that the back-stack lookup waits until the view model is needed, when the fragment
      // is attached to a NavController.
      Lazy backStackEntry = LazyKt.lazy((Function0)(new BackStackEntryProvider((Fragment)this, R.id.mna_test_graph)));
      KProperty property = (KProperty)BackStackEntryProperty.INSTANCE;
      Function0 storeProducer = (Function0)(new BackStackViewModelStoreProvider(backStackEntry, property));
      // The store and factory providers share one lazy entry, so the graph's back stack is
      // searched at most once.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment)this, Reflection.getOrCreateKotlinClass(TestViewModel.class), storeProducer, (Function0)(new BackStackFactoryProvider(factoryProducer, backStackEntry, property)));
   }

   /**
    * Same effect as tapping the next button.
    */
   public static final void onNextClicked(MnaTestInputFragment fragment) {
      fragment.submitAndNavigate();
   }

   /**
    * Supplies the back-stack entry of the given graph id for the view model lazy.
    */
   public static final class BackStackEntryProvider extends Lambda implements Function0 {
      final Fragment $this_backStackEntry;
      final int $id;

      public final NavBackStackEntry getBackStackEntry() {
         // NavController.getBackStackEntry throws IllegalArgumentException if that graph is not on
         // the back stack.
         return FragmentKt.findNavController(this.$this_backStackEntry).getBackStackEntry(this.$id);
      }

      public BackStackEntryProvider(Fragment fragment, int graphId) {
         super(0);
         this.$this_backStackEntry = fragment;
         this.$id = graphId;
      }

      @Override
      public Object invoke() {
         return this.getBackStackEntry();
      }
   }

   public static final class BackStackFactoryProvider extends Lambda implements Function0 {
      final Function0 $factoryProducer;
      final Lazy $backStackEntry$delegate;
      final KProperty $property;

      /**
       * Prefers the producer's factory; the entry's default factory is used only when the producer
       * is absent or returns null.
       */
      public final ViewModelProvider.Factory loadViewModelFactory() {
         Function0 producer = this.$factoryProducer;
         ViewModelProvider.Factory factory;
         if (producer != null) {
            factory = (ViewModelProvider.Factory)producer.invoke();
            if (factory != null) {
               return factory;
            }
         }

         Lazy entryLazy = this.$backStackEntry$delegate;
         KProperty entryProperty = this.$property;
         NavBackStackEntry entry = (NavBackStackEntry)entryLazy.getValue();
         Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
         factory = entry.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue(factory, "backStackEntry.defaultViewModelProviderFactory");
         return factory;
      }

      public BackStackFactoryProvider(Function0 factoryProducer, Lazy backStackEntry, KProperty property) {
         super(0);
         this.$factoryProducer = factoryProducer;
         this.$backStackEntry$delegate = backStackEntry;
         this.$property = property;
      }

      @Override
      public Object invoke() {
         return this.loadViewModelFactory();
      }
   }

   public static final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
      final Lazy $backStackEntry$delegate;
      final KProperty $property;

      /**
       * Models live in the entry's ViewModelStore, so they last as long as the graph stays on the
       * back stack, not just this fragment.
       */
      public final ViewModelStore loadViewModelStore() {
         Lazy entryLazy = this.$backStackEntry$delegate;
         KProperty entryProperty = this.$property;
         NavBackStackEntry entry = (NavBackStackEntry)entryLazy.getValue();
         Intrinsics.checkNotNullExpressionValue(entry, "backStackEntry");
         ViewModelStore store = entry.getViewModelStore();
         Intrinsics.checkNotNullExpressionValue(store, "backStackEntry.viewModelStore");
         return store;
      }

      public BackStackViewModelStoreProvider(Lazy backStackEntry, KProperty property) {
         super(0);
         this.$backStackEntry$delegate = backStackEntry;
         this.$property = property;
      }

      @Override
      public Object invoke() {
         return this.loadViewModelStore();
      }
   }

   // Reference to the backStackEntry local delegate used by navGraphViewModels.
   public static final class BackStackEntryProperty extends LocalVariableReference {
      /**
       * Single shared instance, handed to both providers in the constructor.
       */
      public static final KProperty0 INSTANCE = new BackStackEntryProperty();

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

      BackStackEntryProperty() {
      }
   }
}
