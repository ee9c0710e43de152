/*
 * Completion screen whose footer button asks CloseSessionViewModel to close the session. The
 * observers turn a finished close into a navigation action, and turn an error into a log entry
 * plus a default error message. Injection in onAttach comes before view model creation in
 * onCreate, which comes before observer registration in onViewCreated, because each step reads a
 * field the previous one set.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.register.viewmodel.CloseSessionViewModel;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;

public final class RegisterCompletedLoggedFragment extends RegisterCompletedBaseFragment {
   /**
    * Set by injection in onAttach; onCreate throws if it is still null.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Assigned in onCreate; readers throw an uninitialized-property exception while it is null.
    */
   private CloseSessionViewModel viewModel;
   /**
    * Maps a view id to the view found in the current layout.
    */
   private HashMap viewCache;

   /**
    * Static bridges that let the function-reference classes call the private handlers.
    */
   public static final void dispatchError(RegisterCompletedLoggedFragment fragment, Throwable error) {
      fragment.handleErrorLiveData(error);
   }

   public static final void dispatchSessionClosed(RegisterCompletedLoggedFragment fragment, Unit unit) {
      fragment.handleSessionClosedLiveData(unit);
   }

   /**
    * Subscribes to the session-closed and error streams. Each function reference casts the emitted
    * value and calls the matching static bridge with the fragment held as receiver.
    */
   private final void observeViewModel() {
      CloseSessionViewModel currentViewModel = this.viewModel;
      if(currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      RegisterCompletedLoggedFragment fragment = this;

      // Reference for session-closed events: invoke casts the value to Unit and forwards it.
      final class SessionClosedReference extends FunctionReferenceImpl implements Function1 {
         SessionClosedReference(RegisterCompletedLoggedFragment owner) {
            super(1, owner, RegisterCompletedLoggedFragment.class, "handleSessionClosedLiveData",
                    "handleSessionClosedLiveData(Lkotlin/Unit;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.handleSessionClosedLiveData((Unit)value);
            return Unit.INSTANCE;
         }

         public final void handleSessionClosedLiveData(Unit unit) {
            RegisterCompletedLoggedFragment.dispatchSessionClosed((RegisterCompletedLoggedFragment)this.receiver, unit);
         }
      }

      LifecycleExtensionsKt.observe(this, currentViewModel.getSessionClosed(), (Function1)(new SessionClosedReference(fragment)));
      currentViewModel = this.viewModel;
      if(currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Reference for errors: invoke casts the value to Throwable and forwards it.
      final class ErrorReference extends FunctionReferenceImpl implements Function1 {
         ErrorReference(RegisterCompletedLoggedFragment owner) {
            super(1, owner, RegisterCompletedLoggedFragment.class, "handleErrorLiveData",
                    "handleErrorLiveData(Ljava/lang/Throwable;)V", 0);
         }

         @Override
         public Object invoke(Object value) {
            this.handleErrorLiveData((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void handleErrorLiveData(Throwable error) {
            RegisterCompletedLoggedFragment.dispatchError((RegisterCompletedLoggedFragment)this.receiver, error);
         }
      }

      LifecycleExtensionsKt.observe(this, currentViewModel.getError(), (Function1)(new ErrorReference(fragment)));
   }

   private final void handleSessionClosedLiveData(Unit unit) {
      // Only a non-null Unit signals that the close finished; null is ignored.
      if(unit != null) {
         // Leaves the screen through the session-closed direction once the session has ended.
         FragmentKt.findNavController((Fragment)this).navigate(OnSessionClosedDirections.Companion.actionOnSessionClosed());
      }

   }

   private final void handleErrorLiveData(Throwable error) {
      // A null error is ignored; otherwise the error is logged with its message and a generic
      // localized label is shown, not the error's own text.
      if(error != null) {
         LifecycleExtensionsKt.logError(error.getMessage(), error);
         String message = this.getString(R.string.error_default_label);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
         ViewExtensionsKt.showErrorMessage((library.core.common.ui.BaseFragment)this, message);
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
      // The cache is created lazily, so clearing it before any lookup does nothing.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if(cached == null) {
         result = this.getView();
         // Returns null and caches nothing while the fragment has no view.
         if(result == null) {
            return null;
         }

         result = result.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Injection comes before super.onAttach so the factory is ready for onCreate.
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

      // The fragment-scoped provider hands back the view model kept for this fragment.
      ViewModel model = ViewModelProviders.of((Fragment)this, (ViewModelProvider.Factory)factory).get(CloseSessionViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
      this.viewModel = (CloseSessionViewModel)model;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Observers are registered only after the view exists.
      this.observeViewModel();
   }

   @Override
   public void onFooterButtonClick() {
      CloseSessionViewModel currentViewModel = this.viewModel;
      if(currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The result comes back through the session-closed or error stream that observeViewModel
      // watches.
      currentViewModel.closeSession();
   }
}
