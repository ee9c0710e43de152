/*
 * Lets a user request a password reset by email and reacts to the result. The factory is injected
 * at attach, the view model is built from it in onCreate, and listeners and observers are wired in
 * onViewCreated once the layout exists. Submitting validates the email field and passes its text
 * to the view model. Success, error and loading values come back through observers: success
 * navigates to the reset password success screen, and an error is logged and shown as a generic
 * message.
 */
package com.lanrevo.wearenutrition.forgotpassword.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.forgotpassword.viewmodel.ForgotPasswordViewModel;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ToolbarView;
import library.core.common.ui.widget.editfieldview.EditFieldView;

/**
 * Forgot password fragment
 */
public final class ForgotPasswordFragment extends BaseFragment {

    //region PROPERTIES

    public static final Companion Companion = new Companion();

    /**
     * Assigned by FragmentInjector; it must be set before onCreate, because initViewModel passes
     * it to the view model provider.
     */
    public ViewModelFactory viewModelFactory;

    public ForgotPasswordViewModel viewModel;

    // Cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    public final ForgotPasswordViewModel getViewModel() {
        return viewModel;
    }

    //endregion

    @Override
    public void onAttach(Context context) {
        // Injection is requested before super.onAttach, so the factory is in place by the time
        // onCreate builds the view model.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, not once per view, so the view model outlives views
        // rebuilt from the back stack.
        initViewModel();
    }

    private void initViewModel() {
        // The provider scopes the view model to this fragment, so the same instance is returned
        // after a configuration change instead of a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wiring is redone for every new view, since the cached views and the view lifecycle owner
        // of an earlier view are gone.
        setupListeners();
        observeViewModel();
        // The loading indicator starts off, but observers only get values once the view lifecycle
        // is started, so a loading value held by the view model still replaces this.
        hideLoading();
    }

    /**
     * Set up all listeners
     */
    private void setupListeners() {
        ((ToolbarView) findCachedViewById(AppIds.id.toolbar)).setDoOnRightViewClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The toolbar's right view acts as back and pops this screen off the navigation
                // stack.
                onBackClick();
                return Unit.INSTANCE;
            }

            private void onBackClick() {
                NavHostFragment.findNavController(ForgotPasswordFragment.this).navigateUp();
            }
        });

        ((AppCompatButton) findCachedViewById(AppIds.id.submit_button)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        // Despite its name, this turns validation on for the email field, ahead of
                        // the validate call below.
                        clearEmailField();
                        // getActivity is null when the fragment is detached, so the keyboard is
                        // hidden only while it is attached.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ViewExtensionsKt.hideKeyboardFromActivity(activity);
                        }
                        // The request goes out only when validation leaves no errors; its outcome
                        // arrives through the observers, not from this call.
                        if (validateEmail()) {
                            getViewModel().resetPassword(
                                    ((EditFieldView) findCachedViewById(AppIds.id.email_field)).getText());
                        }
                    }
                });
    }

    /**
     * Hides the loading view
     */
    private void hideLoading() {
        ((LoadingView) findCachedViewById(AppIds.id.loading_view)).setLoading(false);
    }

    /**
     * Enables validation on the email field.
     */
    private void clearEmailField() {
        ((EditFieldView) findCachedViewById(AppIds.id.email_field)).enableValidation();
    }

    /**
     * Validate the email field and display error if necessary.
     *
     * @return true if there are no errors; otherwise, false
     */
    private boolean validateEmail() {
        ((EditFieldView) findCachedViewById(AppIds.id.email_field)).validate();
        // validate must run before hasEmailError so the error state matches the current text; the
        // result is its negation, so true means the email can be sent.
        return hasEmailError() ? false : true;
    }

    /**
     * Determines whether a user's email address has error.
     *
     * @return true if the email address has errors; otherwise, false
     */
    private boolean hasEmailError() {
        return ((EditFieldView) findCachedViewById(AppIds.id.email_field)).hasErrors();
    }

    /**
     * Observe and handle ViewModel events
     */
    private void observeViewModel() {
        // The view is the lifecycle owner, so these observers are dropped with it and a view
        // made again on return from the back stack doesn't add a second set.
        getViewModel().getResetSuccess().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit success) {
                handleSuccess(success);
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getError().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                handleError(error);
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isLoading) {
                handleLoading(isLoading);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Handles reset of password success
     */
    private void handleSuccess(Unit success) {
        // A null value is ignored, so only a non-null Unit triggers navigation.
        if (success != null) {
            NavHostFragment.findNavController(this)
                    .navigate(ForgotPasswordNavigation.Companion.toResetPasswordSuccess());
        }
    }

    /**
     * Handles error in request of password reset
     */
    private void handleError(Throwable error) {
        if (error != null) {
            // The full throwable is logged, while the user sees only the default error label,
            // never the exception message.
            LifecycleExtensionsKt.logError(error.getMessage(), error);
            String errorMsg = getString(R.string.error_default_label);
            ViewExtensionsKt.showErrorMessage(this, errorMsg);
        }
    }

    /**
     * Handles loading state
     */
    private void handleLoading(Boolean isLoading) {
        // Null is skipped so it is never passed to setLoading.
        if (isLoading != null) {
            ((LoadingView) findCachedViewById(AppIds.id.loading_view)).setLoading(isLoading);
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before onCreateView or after the view is destroyed there is nothing to search,
                // so callers must only cast and use the result while a view exists.
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but get returns null for it, so that id is looked up
            // again next time.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied here so a view rebuilt from the back stack never gets views of the old layout
        // from the cache.
        clearFindViewByIdCache();
    }

    //region COMPANION

    public static final class Companion {

        private Companion() {
        }

    }

    //endregion

}
