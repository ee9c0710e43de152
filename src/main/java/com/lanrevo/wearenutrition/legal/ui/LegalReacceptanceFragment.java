/*
 * Shows a screen asking the user to re-accept legal terms through a checkbox, a submit button and
 * several views that open the legal text. A fragment-scoped LegalReacceptanceViewModel takes the
 * checkbox value and the submit. Its state leads to navigation on success, an inline error image
 * on decline, or an error message otherwise. A LegalEventViewModel held by the
 * logged_content_graph back-stack entry emits the events that enable the checkbox. Injection in
 * onAttach fills viewModelFactory, onCreate builds viewModel, then onViewCreated wires toolbar,
 * message, listeners and observers, in that order, while view lookups go through a cache that
 * onDestroyView empties.
 */
package com.lanrevo.wearenutrition.legal.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel;
import com.lanrevo.wearenutrition.legal.presentation.LegalReacceptanceViewModel;
import com.lanrevo.wearenutrition.legal.presentation.ReacceptanceState;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class LegalReacceptanceFragment extends BaseFragment {
   /**
    * Filled by injectFragment in onAttach. Both the fragment-scoped view model and the
    * graph-scoped one are built with it, so it must be set before onCreate.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Scoped to this fragment and null until onCreate; every reader throws an
    * uninitialized-property error if it is read earlier.
    */
   private LegalReacceptanceViewModel viewModel;
   /**
    * Maps view ids to views found under the current root view; created on the first lookup and
    * emptied when the view is destroyed.
    */
   private HashMap viewCache14;
   /**
    * Resolves on the first getValue to the LegalEventViewModel stored in the logged_content_graph
    * back-stack entry, so it can only be read once this fragment sits in a navigation host with
    * that graph on its back stack.
    */
   private final Lazy viewModelLazy;

   public LegalReacceptanceFragment() {
      // Defers to getViewModelFactory, so the injected factory is read only when the lazy view
      // model is first resolved, not during construction.
      Function0 factoryProducer = new Function0() {
         public Object invoke() {
            return this.getViewModelFactory();
         }

         public final ViewModelProvider.Factory getViewModelFactory() {
            return (ViewModelProvider.Factory)LegalReacceptanceFragment.this.getViewModelFactory();
         }
      };
      // One back stack entry is shared by the store and the factory producers
      Lazy backStackEntry = LazyKt.lazy((Function0)(new BackStackEntryProvider((Fragment)this, R.id.logged_content_graph)));
      KProperty backStackEntryProperty = LegalReacceptanceFragment.BackStackEntryProperty.INSTANCE;
      // Takes the view model store from the shared back-stack entry rather than from this
      // fragment, so the view model outlives this fragment while the graph entry stays on the back
      // stack.
      Function0 storeProducer = new ViewModelStoreProvider(backStackEntry, backStackEntryProperty);
      // The returned Lazy does nothing until getViewModel first calls getValue. The factory
      // provider tries factoryProducer first and falls back to the entry's default factory.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
         (Fragment)this,
         Reflection.getOrCreateKotlinClass(LegalEventViewModel.class),
         storeProducer,
         new ViewModelFactoryProvider(factoryProducer, backStackEntry, backStackEntryProperty)
      );
   }

   /**
    * Makes the toolbar's right-hand view navigate up one destination in this fragment's nav
    * controller.
    */
   private final void setupToolbar() {
      ((ProgressToolbarView)this.findCachedView(AppIds.ViewIds.toolbar)).setDoOnRightViewClick((Function0)(new Function0() {
         public Object invoke() {
            this.navigateUp();
            return Unit.INSTANCE;
         }

         public final void navigateUp() {
            FragmentKt.findNavController((Fragment)LegalReacceptanceFragment.this).navigateUp();
         }
      }));
   }

   private final void setupMessage() {
      // The trailing space is counted in initialPart.length(), so the span set below starts
      // exactly at the first character of the middle part.
      String initialPart = this.getString(R.string.legal_description_initial_part_label) + " ";
      String pressedPart = this.getString(R.string.legal_description_middle_part_label);
      Intrinsics.checkNotNullExpressionValue(pressedPart, "getString(R.string.legal…iption_middle_part_label)");
      String finalPart = this.getString(R.string.legal_description_final_part_label);
      Intrinsics.checkNotNullExpressionValue(finalPart, "getString(R.string.legal…ription_final_part_label)");
      UnderlineSpan span = new UnderlineSpan();
      // Example: parts "Read ", "the terms" and "." give a span from index 5 to 14, covering only
      // "the terms".
      SpannableStringBuilder completePart = new SpannableStringBuilder((CharSequence)(initialPart + pressedPart + finalPart));
      // Underline only the middle part of the message
      completePart.setSpan(span, initialPart.length(), initialPart.length() + pressedPart.length(), 33);
      AppCompatTextView messageView = (AppCompatTextView)this.findCachedView(AppIds.ViewIds.message_text_view);
      Intrinsics.checkNotNullExpressionValue(messageView, "message_text_view");
      messageView.setText((CharSequence)completePart);
      TextView legalLink = (TextView)this.findCachedView(AppIds.ViewIds.legal_link);
      Intrinsics.checkNotNullExpressionValue(legalLink, "legal_link");
      // Both lookups return the same cached view, so the flags are read from and written to one
      // TextView, and OR-ing keeps its existing paint flags.
      TextView legalLinkFlags = (TextView)this.findCachedView(AppIds.ViewIds.legal_link);
      Intrinsics.checkNotNullExpressionValue(legalLinkFlags, "legal_link");
      // Adds the underline paint flag to the link
      legalLink.setPaintFlags(legalLinkFlags.getPaintFlags() | 8);
   }

   /**
    * Every listener except the legal link's first hides the error image, so a decline error shown
    * by handleAction clears as soon as the user interacts again.
    */
   private final void setupListeners() {
      ((AppCompatCheckBox)this.findCachedView(AppIds.ViewIds.legal_checkbox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            AppCompatImageView errorImage = (AppCompatImageView)LegalReacceptanceFragment.this.findCachedView(AppIds.ViewIds.legal_error_image);
            Intrinsics.checkNotNullExpressionValue(errorImage, "legal_error_image");
            ViewExtensionsKt.setVisible$default((View)errorImage, false, 0, 2, (Object)null);
            // Hands each checked change to the fragment-scoped view model; the user can only
            // toggle the box while setCheckboxEnabled has it enabled.
            LegalReacceptanceViewModel reacceptanceViewModel = LegalReacceptanceFragment.access$viewModelOf(LegalReacceptanceFragment.this);
            boolean acceptedState = isChecked;
            reacceptanceViewModel.setAccepted(acceptedState);
         }
      }));
      ((AppCompatButton)this.findCachedView(AppIds.ViewIds.footer_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // The result of submit is not returned here; it arrives through the state observer, which
         // calls handleAction.
         @Override
         public final void onClick(View view) {
            AppCompatImageView errorImage = (AppCompatImageView)LegalReacceptanceFragment.this.findCachedView(AppIds.ViewIds.legal_error_image);
            Intrinsics.checkNotNullExpressionValue(errorImage, "legal_error_image");
            ViewExtensionsKt.setVisible$default((View)errorImage, false, 0, 2, (Object)null);
            LegalReacceptanceFragment.access$viewModelOf(LegalReacceptanceFragment.this).submit();
         }
      }));
      ((AppCompatTextView)this.findCachedView(AppIds.ViewIds.cta_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // The CTA button, the message text and the legal link all open the legal text through
         // navigateToLegalText.
         @Override
         public final void onClick(View view) {
            AppCompatImageView errorImage = (AppCompatImageView)LegalReacceptanceFragment.this.findCachedView(AppIds.ViewIds.legal_error_image);
            Intrinsics.checkNotNullExpressionValue(errorImage, "legal_error_image");
            ViewExtensionsKt.setVisible$default((View)errorImage, false, 0, 2, (Object)null);
            LegalReacceptanceFragment.access$onCtaClicked(LegalReacceptanceFragment.this);
         }
      }));
      ((AppCompatTextView)this.findCachedView(AppIds.ViewIds.message_text_view)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AppCompatImageView errorImage = (AppCompatImageView)LegalReacceptanceFragment.this.findCachedView(AppIds.ViewIds.legal_error_image);
            Intrinsics.checkNotNullExpressionValue(errorImage, "legal_error_image");
            ViewExtensionsKt.setVisible$default((View)errorImage, false, 0, 2, (Object)null);
            LegalReacceptanceFragment.access$onCtaClicked(LegalReacceptanceFragment.this);
         }
      }));
      ((TextView)this.findCachedView(AppIds.ViewIds.legal_link)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Unlike the other listeners, this one leaves the error image as it is.
         @Override
         public final void onClick(View view) {
            LegalReacceptanceFragment.access$onCtaClicked(LegalReacceptanceFragment.this);
         }
      }));
   }

   /**
    * Must run after onCreate because it reads viewModel, and it is the first place that
    * getViewModel resolves the graph-scoped view model.
    */
   private final void observeViewModel() {
      // Adapts a Function1 callback to the private setCheckboxEnabled through access$onLegalRead.
      // The receiver passed to super is this fragment.
      final class LegalReadReference extends FunctionReferenceImpl implements Function1 {
         LegalReadReference(LegalReacceptanceFragment fragment) {
            super(1, fragment, LegalReacceptanceFragment.class, "onLegalRead", "onLegalRead(Lkotlin/Unit;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.onLegalRead((Unit)value);
            return Unit.INSTANCE;
         }

         public final void onLegalRead(Unit unit) {
            LegalReacceptanceFragment.access$onLegalRead((LegalReacceptanceFragment)this.receiver, unit);
         }
      }
      LegalReacceptanceFragment fragment = this;
      // Each Unit event from the shared LegalEventViewModel reaches setCheckboxEnabled.
      LifecycleExtensionsKt.observe((BaseFragment)this, this.getViewModel().getEvents(), (Function1)(new LegalReadReference(fragment)));
      // Throws an uninitialized-property error here if onCreate has not set viewModel.
      LegalReacceptanceViewModel reacceptanceViewModel = this.viewModel;
      if (reacceptanceViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Routes each state value to handleAction through access$onEvent, and invoke casts the value
      // to ReacceptanceState.
      final class EventReference extends FunctionReferenceImpl implements Function1 {
         EventReference(LegalReacceptanceFragment fragment) {
            super(1, fragment, LegalReacceptanceFragment.class, "onEvent", "onEvent(Lcom/lanrevo/wearenutrition/legal/vm/LegalReacceptanceActions;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.onEvent((ReacceptanceState)value);
            return Unit.INSTANCE;
         }

         public final void onEvent(ReacceptanceState action) {
            LegalReacceptanceFragment.access$onEvent((LegalReacceptanceFragment)this.receiver, action);
         }
      }
      LifecycleExtensionsKt.observe((BaseFragment)this, reacceptanceViewModel.getState(), (Function1)(new EventReference(fragment)));
   }

   /**
    * A null state, or any state other than the three handled types, leaves the screen unchanged.
    */
   private final void handleAction(ReacceptanceState action) {
      if (action != null) {
         if (action instanceof ReacceptanceState.Success) {
            this.navigateOnAccepted();
         } else if (action instanceof ReacceptanceState.Failure.Declined) {
            AppCompatImageView errorImage = (AppCompatImageView)this.findCachedView(AppIds.ViewIds.legal_error_image);
            Intrinsics.checkNotNullExpressionValue(errorImage, "legal_error_image");
            ViewExtensionsKt.setVisible$default((View)errorImage, true, 0, 2, (Object)null);
         } else if (action instanceof ReacceptanceState.Failure.Generic) {
            // A generic failure shows a fixed default error text and uses no detail from the
            // state.
            String message = this.getString(R.string.error_default_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
            ViewExtensionsKt.showErrorMessage((BaseFragment)this, message);
         }
      }

   }

   /**
    * Enables the checkbox for any non-null Unit and disables it for null. The Unit carries no
    * data, so only its presence matters.
    */
   private final void setCheckboxEnabled(Unit unit) {
      AppCompatCheckBox checkbox = (AppCompatCheckBox)this.findCachedView(AppIds.ViewIds.legal_checkbox);
      Intrinsics.checkNotNullExpressionValue(checkbox, "legal_checkbox");
      boolean enabled;
      if (unit != null) {
         enabled = true;
      } else {
         enabled = false;
      }

      checkbox.setEnabled(enabled);
   }

   /**
    * Both navigation methods use actions from LegalFragmentDirections on this fragment's nav
    * controller.
    */
   private final void navigateToLegalText() {
      FragmentKt.findNavController((Fragment)this).navigate(LegalFragmentDirections.Companion.toTermsAndConditions());
   }

   private final void navigateOnAccepted() {
      FragmentKt.findNavController((Fragment)this).navigate(LegalFragmentDirections.Companion.onTermsAccepted());
   }

   /**
    * Throws an uninitialized-property error instead of returning null when injection has not run,
    * so the factory provider's fallback to the back-stack default factory is not reached through
    * this path.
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
      // Injection runs before super.onAttach, so viewModelFactory is set by the time onCreate
      // reads it.
      LifecycleExtensionsKt.injectFragment((BaseFragment)this);
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewModelFactory factoryInstance = this.viewModelFactory;
      if (factoryInstance == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      ViewModelProvider.Factory factory = (ViewModelProvider.Factory)factoryInstance;
      // Scoped to this fragment, so each fragment instance gets its own
      // LegalReacceptanceViewModel, which is kept across configuration changes.
      ViewModel model = ViewModelProviders.of((Fragment)this, factory).get(LegalReacceptanceViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…elFactory)[T::class.java]");
      this.viewModel = (LegalReacceptanceViewModel)model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view itself.
      return inflater.inflate(R.layout.fragment_legal_reacceptance, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // findCachedView needs getView to be non-null, which holds from onViewCreated onward, so all
      // four setup steps run here, once per created view.
      this.setupToolbar();
      this.setupMessage();
      this.setupListeners();
      this.observeViewModel();
   }

   /**
    * The first call triggers the back-stack lookup and the creation of the view model.
    */
   private final LegalEventViewModel getViewModel() {
      return (LegalEventViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Returns null when the fragment has no view. An id that is not found is stored as null and
    * looked up again on the next call, because a null from get counts as a miss.
    */
   @Override
   public View findCachedView(int id) {
      if (this.viewCache14 == null) {
         this.viewCache14 = new HashMap();
      }

      View cached = (View)this.viewCache14.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         // Each id is looked up once while the view lives. After onDestroyView clears the map, a
         // new view gets fresh lookups.
         cached = root.findViewById(id);
         this.viewCache14.put(id, cached);
      }

      return cached;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache14 != null) {
         this.viewCache14.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super drops references to the destroyed views, so a later view is not
      // served stale instances.
      this.clearViewCache();
   }

   /**
    * These static bridges let the anonymous listeners and function references call this fragment's
    * private members.
    */
   public static final void access$onLegalRead(LegalReacceptanceFragment fragment, Unit unit) {
      fragment.setCheckboxEnabled(unit);
   }

   public static final void access$onEvent(LegalReacceptanceFragment fragment, ReacceptanceState action) {
      fragment.handleAction(action);
   }

   /**
    * Throws an uninitialized-property error if viewModel has not been set yet.
    */
   public static final LegalReacceptanceViewModel access$viewModelOf(LegalReacceptanceFragment fragment) {
      LegalReacceptanceViewModel reacceptanceViewModel = fragment.viewModel;
      if (reacceptanceViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return reacceptanceViewModel;
   }

   public static final void access$onCtaClicked(LegalReacceptanceFragment fragment) {
      fragment.navigateToLegalText();
   }

   /**
    * Finds the nav back-stack entry for navGraphId. findNavController and getBackStackEntry throw
    * if the fragment has no nav controller or the graph is not on its back stack.
    */
   public static final class BackStackEntryProvider extends Lambda implements Function0 {
      final Fragment fragment;
      final int navGraphId;

      public BackStackEntryProvider(Fragment fragment, int navGraphId) {
         super(0);
         this.fragment = fragment;
         this.navGraphId = navGraphId;
      }

      public final NavBackStackEntry getBackStackEntry() {
         return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.navGraphId);
      }

      @Override
      public Object invoke() {
         return this.getBackStackEntry();
      }
   }

   /**
    * Supplies the factory for the graph-scoped view model: the producer's factory when it yields
    * one, and otherwise the back-stack entry's default factory.
    */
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

      public final ViewModelProvider.Factory getViewModelFactory() {
         Function0 provider = this.factoryProvider;
         if (provider != null) {
            ViewModelProvider.Factory provided = (ViewModelProvider.Factory)provider.invoke();
            if (provided != null) {
               return provided;
            }
         }

         // Reading the shared Lazy resolves the entry only once, even though the store provider
         // reads it too.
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

   /**
    * Returns the view model store of the shared back-stack entry, so view models built with it
    * live as long as that graph entry, not as long as this fragment.
    */
   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      final Lazy backStackEntry;
      final KProperty backStackEntryProperty;

      public ViewModelStoreProvider(Lazy backStackEntry, KProperty backStackEntryProperty) {
         super(0);
         this.backStackEntry = backStackEntry;
         this.backStackEntryProperty = backStackEntryProperty;
      }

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
    * Describes the local backStackEntry delegate as a Kotlin property reference for reflection,
    * and its name, signature and owner are fixed values.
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
         // Reports the navigation-fragment-ktx package of NavGraphViewModelLazyKt as the owner.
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
