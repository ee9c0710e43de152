/*
 * Result screen of the EAT-10 test: it reads the Eat10ViewModel kept on the eat10_test_graph
 * back-stack entry, the same instance the input screen filled, and shows its title, a fixed info
 * text and the result score. Injection in onAttach sets viewModelFactory before onViewCreated
 * first resolves the lazy view model. The Next button and the toolbar's right view both navigate
 * to the default destination, and the send-mail button goes to the send-mail destination. Found
 * views are cached by id until the view is destroyed.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.wantests.common.ui.ResultFragment;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class Eat10TestResultFragment extends ResultFragment {
   /**
    * Id-to-view cache, built on first lookup and emptied in onDestroyView so views of a destroyed
    * hierarchy are not reused.
    */
   private HashMap viewCache51;

   @Inject
   public ViewModelFactory viewModelFactory;
   /**
    * Its store and factory share one navGraphEntry lazy, so both use the same graph back-stack
    * entry; reading it before that graph is on the back stack fails in the lookup.
    */
   private final Lazy viewModel;

   public Eat10TestResultFragment() {
      Function0<ViewModelProvider.Factory> factoryProvider = new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            return (ViewModelProvider.Factory) Eat10TestResultFragment.this.getViewModelFactory();
         }
      };
      // The view model is shared by all fragments of the EAT-10 navigation graph
      Lazy navGraphEntry = LazyKt.lazy((Function0)(new NavGraphEntryLookup(this, R.id.eat10_test_graph)));
      kotlin.reflect.KProperty backStackEntryProperty = (kotlin.reflect.KProperty)BackStackEntryReference.INSTANCE;
      Function0 viewModelStoreProvider =   new ViewModelStoreProvider(navGraphEntry, backStackEntryProperty);
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Eat10ViewModel.class), viewModelStoreProvider, (Function0)(new ViewModelFactoryProvider(factoryProvider, navGraphEntry, backStackEntryProperty)));
   }

   public final ViewModelFactory getViewModelFactory() {
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      return factory;
   }

   @Override
   public void onAttach(Context context) {
      // Runs before super.onAttach so the factory exists before anything can resolve the view
      // model.
      LifecycleExtensionsKt.injectFragment(this);
      super.onAttach(context);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupViews();
   }

   private final void setupViews() {
      // Every step reads views through findCachedView, so this must run after super.onViewCreated,
      // when getView returns the new root.
      this.setupToolbar();
      this.setupNextButton();
      this.showDescription();
      this.setupSendMailButton();
      this.showScore();
   }

   /**
    * Shows the score as its decimal text, so a score of 12 appears as "12".
    */
   private final void showScore() {
      ((AppCompatTextView)this.findCachedView(AppIds.ViewIds.tests_result_score)).setText((CharSequence)String.valueOf(this.getViewModel().getResultScore()));
   }

   private final void showDescription() {
      AppCompatTextView description = (AppCompatTextView)this.findCachedView(AppIds.ViewIds.tests_result_description);
      description.setText((CharSequence)this.getString(R.string.eat_10_result_info_label));
   }

   private final void setupSendMailButton() {
      ((AppCompatButton)this.findCachedView(AppIds.ViewIds.tests_result_sendmail_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            FragmentKt.findNavController(Eat10TestResultFragment.this).navigate(Eat10TestInputNavigation.Companion.toSendMail());
         }
      }));
   }

   private final void setupNextButton() {
      ((AppCompatButton)this.findCachedView(AppIds.ViewIds.tests_result_next_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Eat10TestResultFragment.this.navigateToNextScreen();
         }
      }));
   }

   private final void setupToolbar() {
      // The right toolbar view goes to the same destination as the Next button instead of
      // navigating up as on the input screen.
      final View toolbar = this.findCachedView(AppIds.ViewIds.tests_result_toolbar);
      ((ProgressToolbarView)toolbar).setText(this.getViewModel().getTitle());
      ((ProgressToolbarView)toolbar).setDoOnRightViewClick((Function0)(new Function0() {
         @Override
         public Object invoke() {
            // Returns Unit.INSTANCE, as a Kotlin function with no result must.
            this.handleClick();
            return Unit.INSTANCE;
         }

         public final void handleClick() {
            Eat10TestResultFragment.this.navigateToNextScreen();
         }
      }));
   }

   private final void navigateToNextScreen() {
      // Shared by the Next button and the toolbar, so changing the destination here changes both.
      FragmentKt.findNavController(this).navigate(Eat10TestInputNavigation.Companion.toDefault());
   }

   private final Eat10ViewModel getViewModel() {
      Lazy lazyViewModel = this.viewModel;
      return (Eat10ViewModel)lazyViewModel.getValue();
   }

   @Override
   public View findCachedView(int id) {
      if (this.viewCache51 == null) {
         this.viewCache51 = new HashMap();
      }

      // A missing id stores null, which reads as a miss, so it is looked up again next time.
      View view = (View)this.viewCache51.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // No view yet or any more: nothing is cached and null is returned.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache51.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache51 != null) {
         this.viewCache51.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }
}
