/*
 * Shows the MNA test's result: a title and the result score taken from a TestViewModel, a fixed
 * description string, and buttons to send mail or move on. The view model comes from the
 * mna_test_graph back-stack entry's store, so it is the instance in which the input screen stored
 * its result. The constructor wires the lazy entry, store and factory providers, and the view
 * model resolves on its first read in setupToolbar. onAttach requests injection before
 * super.onAttach. onViewCreated then calls setupViews, which fills and binds every view through an
 * id-keyed map cache that onDestroyView empties. The next button, the toolbar's right view and
 * onNextClicked all lead to navigateToNextScreen.
 */
package com.lanrevo.wearenutrition.wantests.mna.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.lanrevo.wearenutrition.wantests.common.ui.ResultFragment;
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

public final class MnaTestResultFragment extends ResultFragment {
   /**
    * Resolved on first getValue, which needs a NavController whose back stack still holds
    * mna_test_graph.
    */
   private final Lazy viewModel$delegate;
   /**
    * getViewModelFactory throws UninitializedPropertyAccessException while this is still null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Created on first lookup and keyed by view id; a null result is stored but reads back as a
    * miss, so that id is searched again.
    */
   private HashMap viewCache;

   /**
    * Fetches the graph-scoped TestViewModel; the result screen only reads from it here.
    */
   private final TestViewModel getViewModel() {
      Lazy viewModelLazy = this.viewModel$delegate;
      return (TestViewModel)viewModelLazy.getValue();
   }

   /**
    * Called through the factory producer when the view model is first created, so missing
    * injection fails there with an exception.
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
      // Runs after super.onViewCreated, so getView returns the root that every findCachedView call
      // in setupViews depends on.
      this.setupViews();
   }

   private final void setupViews() {
      // setupToolbar reads the view model first, so it is created or fetched here; showScore later
      // reuses the same instance.
      this.setupToolbar();
      this.setupNextButton();
      this.showDescription();
      this.setupSendMailButton();
      this.showScore();
   }

   private final void showScore() {
      ((AppCompatTextView)this.findCachedView(ViewIds.tests_result_score)).setText((CharSequence)String.valueOf(this.getViewModel().getResultScore()));
   }

   private final void showDescription() {
      ((AppCompatTextView)this.findCachedView(ViewIds.tests_result_description)).setText((CharSequence)this.getString(R.string.mna_result_info_label));
   }

   /**
    * This button opens the mail screen; the next button and the toolbar's right view end the test
    * instead.
    */
   private final void setupSendMailButton() {
      AppCompatButton button = (AppCompatButton)this.findCachedView(ViewIds.tests_result_sendmail_button);
      button.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // Uses MnaTestSendMailDirections.toSendMail, a different action from the toMnaTest
            // action of navigateToNextScreen.
            FragmentKt.findNavController(MnaTestResultFragment.this).navigate(MnaTestSendMailDirections.companion.toSendMail());
         }
      });
   }

   /**
    * The next button does not advance within the test. It goes back to the diagnostic tools through
    * the same action as the toolbar's right view.
    */
   private final void setupNextButton() {
      AppCompatButton nextButton = (AppCompatButton)this.findCachedView(ViewIds.tests_result_next_button);
      nextButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            MnaTestResultFragment.this.navigateToNextScreen();
         }
      });
   }

   private final void setupToolbar() {
      // One cached lookup serves both the title and the right-view click binding.
      ProgressToolbarView toolbar = (ProgressToolbarView)this.findCachedView(ViewIds.tests_result_toolbar);
      toolbar.setText(this.getViewModel().getTitleText());
      toolbar.setDoOnRightViewClick((Function0)(new Function0() {
         public Object invoke() {
            this.onRightClick();
            return Unit.INSTANCE;
         }

         public final void onRightClick() {
            MnaTestResultFragment.this.navigateToNextScreen();
         }
      }));
   }

   private final void navigateToNextScreen() {
      // The single target for the next button, the toolbar's right view and onNextClicked, so
      // changing the destination here changes all three.
      FragmentKt.findNavController((Fragment)this).navigate(MnaTestSendMailDirections.companion.toMnaTest());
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
      // Emptied after super.onDestroyView so that a recreated view never gets views from the old
      // hierarchy.
      this.clearViewCache();
   }

   public MnaTestResultFragment() {
      Function0 factoryProducer = (Function0)(new Function0() {
         public Object invoke() {
            return this.getViewModelFactory();
         }

         public final ViewModelProvider.Factory getViewModelFactory() {
            return (ViewModelProvider.Factory)MnaTestResultFragment.this.getViewModelFactory();
         }
      });
      // Lazy so that the back-stack lookup waits until the view model is first read, when the
      // fragment is attached to a NavController.
      Lazy backStackEntry = LazyKt.lazy((Function0)(new BackStackEntryProvider((Fragment)this, R.id.mna_test_graph)));
      KProperty property = (KProperty)BackStackEntryProperty.INSTANCE;
      Function0 storeProducer = (Function0)(new BackStackViewModelStoreProvider(backStackEntry, property));
      // Store and factory providers share the one lazy entry, so the graph's back stack is
      // searched at most once.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment)this, Reflection.getOrCreateKotlinClass(TestViewModel.class), storeProducer, (Function0)(new BackStackFactoryProvider(factoryProducer, backStackEntry, property)));
   }

   /**
    * Same navigation as the next button and the toolbar's right view.
    */
   public static final void onNextClicked(MnaTestResultFragment fragment) {
      fragment.navigateToNextScreen();
   }

   /**
    * Supplies the back-stack entry for the given graph id.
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
       * Returning the entry's ViewModelStore makes the model outlive this fragment for as long as
       * the graph stays on the back stack.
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
       * Single shared instance passed to both providers in the constructor.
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
