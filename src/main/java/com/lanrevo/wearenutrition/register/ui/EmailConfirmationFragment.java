/*
 * Shows the result of an email verification. onCreate asks the view model to confirm the hash read
 * from the navigation arguments, and the observers then receive the confirmed email and the loader
 * states. A non-null email reveals the image, title layout, subtitle, email text and footer
 * button, and hides the title text. Error and failure states, the toolbar's right view and the
 * footer button all navigate up. The lifecycle order matters: onAttach injects the factory that
 * onCreate needs, and onViewCreated registers observers only once views exist for the handlers to
 * touch.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.register.viewmodel.EmailConfirmationViewModel;
import com.lanrevo.wearenutrition.ViewIds;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class EmailConfirmationFragment extends BaseFragment {
   /**
    * Set by injection in onAttach; onCreate throws if it is still null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Assigned in onCreate; every later reader throws an uninitialized-property exception while it
    * is null.
    */
   private EmailConfirmationViewModel viewModel;
   /**
    * Builds EmailConfirmationFragmentArgs from the fragment's arguments bundle on first access;
    * FragmentArguments throws if that bundle is null.
    */
   private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EmailConfirmationFragmentArgs.class), (Function0)(new FragmentArguments(this)));
   /**
    * Maps a view id to the view found in the current layout; it is created on the first lookup.
    */
   private HashMap viewCache;

   /**
    * Static bridge that lets the function-reference class below call the private handler.
    */
   public static final void dispatchEmailConfirmation(EmailConfirmationFragment fragment, String email) {
      fragment.handleEmailConfirmation(email);
   }

   public static final void dispatchUiEvents(EmailConfirmationFragment fragment, LoaderState action) {
      fragment.handleUiEvents(action);
   }

   /**
    * The first call parses the bundle, and later calls return that same args object.
    */
   private final EmailConfirmationFragmentArgs getNavArgs() {
      return (EmailConfirmationFragmentArgs)((Lazy)this.navArgs).getValue();
   }

   /**
    * A null action is ignored, as is any state other than the three handled here.
    */
   private final void handleUiEvents(LoaderState action) {
      if(action != null) {
         if(action instanceof LoaderState.ErrorStates.ErrorState) {
            // Both error kinds leave the screen instead of showing a message here.
            FragmentKt.findNavController((Fragment)this).navigateUp();
         } else if(action instanceof LoaderState.ErrorStates.FailureState) {
            FragmentKt.findNavController((Fragment)this).navigateUp();
         } else if(action instanceof LoaderState.VisibilityState) {
            // The loader follows the visible flag of the state.
            this.setLoading(((LoaderState.VisibilityState)action).isVisible());
         }
      }

   }

   /**
    * Wires confirmed emails to handleEmailConfirmation and result events to handleUiEvents. Each
    * goes through a function reference whose invoke casts the value and calls the matching static
    * bridge with the fragment held as receiver.
    */
   private final void observeViewModel() {
      EmailConfirmationViewModel currentViewModel = this.viewModel;
      if(currentViewModel == null) {
         // This call always throws, so the code below runs only once onCreate has set the view
         // model.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      EmailConfirmationFragment fragment = this;

      // Function reference bound to this fragment: invoke casts the value to String, forwards it,
      // and returns Unit.
      final class EmailConfirmationReference extends FunctionReferenceImpl implements Function1 {
         EmailConfirmationReference(EmailConfirmationFragment owner) {
            super(1, owner, EmailConfirmationFragment.class, "handleEmailConfirmation",
                    "handleEmailConfirmation(Ljava/lang/String;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.handleEmailConfirmation((String)value);
            return Unit.INSTANCE;
         }

         public final void handleEmailConfirmation(String email) {
            EmailConfirmationFragment.dispatchEmailConfirmation((EmailConfirmationFragment)this.receiver, email);
         }
      }

      LifecycleExtensionsKt.observe(this, currentViewModel.getConfirmedEmail(), (Function1)(new EmailConfirmationReference(fragment)));
      currentViewModel = this.viewModel;
      // The field is re-read because the local was reused; the same uninitialized check applies.
      if(currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Same pattern for result events; invoke casts each value to LoaderState before forwarding
      // it.
      final class UiEventsReference extends FunctionReferenceImpl implements Function1 {
         UiEventsReference(EmailConfirmationFragment owner) {
            super(1, owner, EmailConfirmationFragment.class, "handleUiEvents",
                    "handleUiEvents(Llibrary/core/common/ui/UIActions;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.handleUiEvents((LoaderState)value);
            return Unit.INSTANCE;
         }

         public final void handleUiEvents(LoaderState action) {
            EmailConfirmationFragment.dispatchUiEvents((EmailConfirmationFragment)this.receiver, action);
         }
      }

      LifecycleExtensionsKt.observe(this, currentViewModel.getResultEvent(), (Function1)(new UiEventsReference(fragment)));
   }

   /**
    * Must run while the view exists, since findCachedView yields null after onDestroyView.
    */
   private final void setLoading(boolean loading) {
      ((LoadingView)this.findCachedView(ViewIds.loading_view)).setLoading(loading);
   }

   /**
    * A null email leaves every view untouched.
    */
   private final void handleEmailConfirmation(String email) {
      if(email != null) {
         AppCompatTextView textView = (AppCompatTextView)this.findCachedView(ViewIds.fragment_email_text);
         Intrinsics.checkNotNullExpressionValue(textView, "fragment_email_text");
         // The email is written into its text view before that view is made visible.
         textView.setText((CharSequence)email);
         AppCompatImageView imageView = (AppCompatImageView)this.findCachedView(ViewIds.fragment_image);
         Intrinsics.checkNotNullExpressionValue(imageView, "fragment_image");
         ViewExtensionsKt.setVisible$default((View)imageView, true, 0, 2, null);
         LinearLayout titleLayout = (LinearLayout)this.findCachedView(ViewIds.fragment_title_layout);
         Intrinsics.checkNotNullExpressionValue(titleLayout, "fragment_title_layout");
         ViewExtensionsKt.setVisible$default((View)titleLayout, true, 0, 2, null);
         textView = (AppCompatTextView)this.findCachedView(ViewIds.fragment_subtitle_text);
         Intrinsics.checkNotNullExpressionValue(textView, "fragment_subtitle_text");
         ViewExtensionsKt.setVisible$default((View)textView, true, 0, 2, null);
         textView = (AppCompatTextView)this.findCachedView(ViewIds.fragment_email_text);
         Intrinsics.checkNotNullExpressionValue(textView, "fragment_email_text");
         ViewExtensionsKt.setVisible$default((View)textView, true, 0, 2, null);
         AppCompatButton footerButton = (AppCompatButton)this.findCachedView(ViewIds.fragment_footer_button);
         Intrinsics.checkNotNullExpressionValue(footerButton, "fragment_footer_button");
         ViewExtensionsKt.setVisible$default((View)footerButton, true, 0, 2, null);
         // The title text is the only view hidden, so the confirmed layout replaces it.
         textView = (AppCompatTextView)this.findCachedView(ViewIds.fragment_title_text);
         Intrinsics.checkNotNullExpressionValue(textView, "fragment_title_text");
         ViewExtensionsKt.setVisible$default((View)textView, false, 0, 2, null);
      }

   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public View findCachedView(int id) {
      // The cache is created lazily, so clearViewCache before any lookup does nothing.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if(cached == null) {
         result = this.getView();
         // Before onCreateView or after onDestroyView there is no root view, so nothing is cached
         // and null is returned.
         if(result == null) {
            return null;
         }

         // findViewById can return null; a stored null reads as a miss, so the next lookup
         // searches again.
         result = result.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Injection runs before super.onAttach so viewModelFactory is set before onCreate reads it.
      LifecycleExtensionsKt.injectFragment(this);
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewModelFactory factory = this.viewModelFactory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      // The fragment-scoped provider hands back the view model that is kept for this fragment.
      ViewModel model = ViewModelProviders.of((Fragment)this, (ViewModelProvider.Factory)factory).get(EmailConfirmationViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
      this.viewModel = (EmailConfirmationViewModel)model;
      EmailConfirmationViewModel currentViewModel = this.viewModel;
      if(currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Reading navArgs here parses the bundle for the first time. confirmEmail runs on every
      // onCreate, including when the fragment is recreated.
      currentViewModel.confirmEmail(this.getNavArgs().getVerificationHash());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view itself.
      return inflater.inflate(R.layout.fragment_email_confirmation, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super drops views from the destroyed layout so the next inflation cannot
      // get them back.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      // Lambda bound to the outer fragment that navigates up when the toolbar's right view is
      // clicked.
      final class NavigateBackAction extends Lambda implements Function0 {
         NavigateBackAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.navigateBack();
            return Unit.INSTANCE;
         }

         public final void navigateBack() {
            FragmentKt.findNavController((Fragment)EmailConfirmationFragment.this).navigateUp();
         }
      }

      ((ProgressToolbarView)this.findCachedView(ViewIds.fragment_toolbar)).setDoOnRightViewClick((Function0)(new NavigateBackAction()));
      ((AppCompatButton)this.findCachedView(ViewIds.fragment_footer_button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            FragmentKt.findNavController((Fragment)EmailConfirmationFragment.this).navigateUp();
         }
      }));
      // Observers are registered last, once the listeners are set and the views their handlers
      // touch exist.
      this.observeViewModel();
   }
}
