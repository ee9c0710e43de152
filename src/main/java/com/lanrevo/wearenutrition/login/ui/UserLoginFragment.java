/*
 * Login screen that validates the email and password fields, sends them with the remember-me
 * choice to UserLoginViewModel, and reacts to three LiveData streams from it. Injection is
 * requested in onAttach, the view model is fetched in onCreate, and listeners and observers are
 * bound in onViewCreated, so each step depends on the one before. A successful login pops the
 * fragment back stack and starts LoggedContentActivityCallback, while errors appear on the fields
 * or as a message. The pending_unlogged_notification preference is set to "false" when the screen
 * stops without logging in, or on going back while it reads true.
 */
package com.lanrevo.wearenutrition.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback;
import com.lanrevo.wearenutrition.login.presentation.UserLoginViewModel;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ToolbarView;
import library.core.common.ui.widget.editfieldview.EditFieldView;
import library.network.error.ClientException;
import library.network.error.NoConnectionException;
import library.network.error.TooManyRequestsException;
import library.core.auth.data.PreferenceStore;

public final class UserLoginFragment extends BaseFragment {
    // Set once login succeeds so that onStop leaves the pending notification flag alone.
    private boolean navigatingToLoggedContent;
    /**
     * Maps a view id to the View found under getView(). It is created lazily by findCachedView and
     * emptied in onDestroyView.
     */
    private HashMap viewCache19;

    /**
     * Must be assigned before onCreate, because initViewModel reads it and throws if it is still
     * null.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Holds the pending_unlogged_notification flag as a string. It is read in goBack and written
     * in onStop and goBack.
     */
    public PreferenceStore sharedPreferences;

    /**
     * Set only by initViewModel during onCreate. getViewModel and observeViewModel throw if they
     * read it earlier.
     */
    public UserLoginViewModel viewModel;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection is requested before super.onAttach, so the injected fields are in place by the
        // time onCreate runs initViewModel.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation, so a fresh instance starts out as not yet logged in.
        this.navigatingToLoggedContent = false;
        this.initViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop that is not caused by a successful login writes "false", for example opening
        // registration or backgrounding the app. The pending notification therefore does not
        // outlive the stop.
        if (!this.navigatingToLoggedContent) {
            PreferenceStore preferences = this.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            }

            preferences.put("pending_unlogged_notification", "false");
        }

    }

    private final void initViewModel() {
        ViewModelFactory factoryField = this.viewModelFactory;
        if (factoryField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryField;
        // Scoped to this fragment, so the same UserLoginViewModel instance comes back while the
        // fragment is retained, for example across a configuration change.
        ViewModel model = ViewModelProviders.of((Fragment) this, factory).get(UserLoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.viewModel = (UserLoginViewModel) model;
    }

    /**
     * Public accessor used by the submit listener. It throws rather than returning null when
     * onCreate has not yet run.
     */
    public final UserLoginViewModel getViewModel() {
        UserLoginViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The observers use getViewLifecycleOwner, which exists only once the view has been
        // created, so binding happens here rather than in onCreate.
        this.setupListeners();
        this.observeViewModel();
        this.setupLoadingView();
    }

    private final void setupListeners() {
        // Function object bound to this fragment. When the toolbar's right view is clicked, it
        // forwards to goBack and returns Unit.
        final class GoBackFunction extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                invokeGoBack();
                return Unit.INSTANCE;
            }

            public final void invokeGoBack() {
                UserLoginFragment.callGoBack((UserLoginFragment) receiver);
            }

            GoBackFunction(UserLoginFragment fragment) {
                super(0, fragment, UserLoginFragment.class, "goBack", "goBack()V", 0);
            }
        }

        ((ToolbarView) this.findCachedView(AppIds.ViewIds.login_fragment_toolbar))
                .setDoOnRightViewClick((Function0) new GoBackFunction(this));
        // Validation is switched on for both fields before the submit listener is attached.
        this.clearFields();
        ((AppCompatButton) this.findCachedView(AppIds.ViewIds.submit_button)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = UserLoginFragment.this.getActivity();
                if (activity != null) {
                    ViewExtensionsKt.hideKeyboardFromActivity((Activity) activity);
                }

                // Login is requested only when both fields pass validation. Otherwise the field
                // errors stay visible and nothing is sent.
                if (callValidateInputs(UserLoginFragment.this)) {
                    UserLoginViewModel model = UserLoginFragment.this.getViewModel();
                    String email = ((EditFieldView) UserLoginFragment.this.findCachedView(AppIds.ViewIds.login_email_field)).getText();
                    String password = ((EditFieldView) UserLoginFragment.this.findCachedView(AppIds.ViewIds.login_password_field)).getText();
                    AppCompatCheckBox rememberMe = (AppCompatCheckBox) UserLoginFragment.this.findCachedView(AppIds.ViewIds.login_remember_me_checkbox);
                    Intrinsics.checkNotNullExpressionValue(rememberMe, "login_remember_me_checkbox");
                    // The remember-me state is read at click time, so toggling it after submitting
                    // does not change this request.
                    model.login(email, password, (boolean) rememberMe.isChecked());
                }

            }
        }));
        ((AppCompatTextView) this.findCachedView(AppIds.ViewIds.login_form_forgot_password_text)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each click builds a fresh action from the shared LoginNavigation.actions
                // instance.
                FragmentKt.findNavController((Fragment) UserLoginFragment.this).navigate(LoginNavigation.actions.getForgotPasswordAction());
            }
        }));
        ((AppCompatTextView) this.findCachedView(AppIds.ViewIds.login_form_fragment_register_text_view)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UserLoginFragment.callNavigateToRegister(UserLoginFragment.this);
            }
        }));
    }

    private final void navigateToRegister() {
        FragmentKt.findNavController((Fragment) this).navigate(LoginNavigation.actions.getRegisterAction());
    }

    /**
     * Starts with the loading indicator off until the loading stream reports otherwise. It also
     * makes touches on the scroll container hide the keyboard.
     */
    private final void setupLoadingView() {
        ((LoadingView) this.findCachedView(AppIds.ViewIds.loading_view)).setLoading(false);
        NestedScrollView container = (NestedScrollView) this.findCachedView(AppIds.ViewIds.user_login_container);
        Intrinsics.checkNotNullExpressionValue(container, "user_login_container");
        ViewExtensionsKt.setKeyboardHideOnTouch((BaseFragment) this, (ViewGroup) container);
    }

    /**
     * Calls enableValidation on the email and password fields, which is all this method does.
     */
    private final void clearFields() {
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_email_field)).enableValidation();
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_password_field)).enableValidation();
    }

    /**
     * Both fields are validated before errors are checked, so each shows its own message even when
     * the first one fails. The method returns true only when neither field has errors.
     */
    private final boolean validateInputs() {
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_email_field)).validate();
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_password_field)).validate();
        return !this.hasErrors();
    }

    private final boolean hasErrors() {
        // Short-circuits: the password field is not queried once the email field reports errors.
        return ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_email_field)).hasErrors() || ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_password_field)).hasErrors();
    }

    private final void goBack() {
        PreferenceStore preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }

        // parseBoolean returns true only for "true" in any letter case. A missing (null) or any
        // other stored value therefore skips the write.
        if (Boolean.parseBoolean(preferences.get("pending_unlogged_notification"))) {
            preferences = this.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            }

            preferences.put("pending_unlogged_notification", "false");
        }

        // Navigates up whether or not the flag was reset.
        FragmentKt.findNavController((Fragment) this).navigateUp();
    }

    /**
     * Three streams feed this screen: loading state, login error and login result. Each callback
     * goes through a FunctionObserver bound to this fragment's view lifecycle.
     */
    private final void observeViewModel() {
        UserLoginViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        LiveData data = (LiveData) model.getLoginLoading();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Wraps handleLoadingState as a one-argument function. The cast in invoke(Object) means
        // the loading stream must emit Boolean values or null, or a ClassCastException follows.
        final class HandleLoadingStateFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean isLoading) {
                UserLoginFragment.callHandleLoadingState((UserLoginFragment) receiver, isLoading);
            }

            HandleLoadingStateFunction(UserLoginFragment fragment) {
                super(1, fragment, UserLoginFragment.class, "handleLoadingState",
                        "handleLoadingState(Ljava/lang/Boolean;)V", 0);
            }
        }
        HandleLoadingStateFunction loadingHandler = new HandleLoadingStateFunction(this);
        Observer loadingObserver = (Observer) (new FunctionObserver((Function1) loadingHandler));
        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view registers fresh observers.
        data.observe(owner, loadingObserver);
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        data = (LiveData) model.getLoginError();
        owner = this.getViewLifecycleOwner();
        // Wraps handleIsErrorState in the same way. Values from the error stream must be Throwable
        // or null.
        final class HandleIsErrorStateFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                UserLoginFragment.callHandleIsErrorState((UserLoginFragment) receiver, error);
            }

            HandleIsErrorStateFunction(UserLoginFragment fragment) {
                super(1, fragment, UserLoginFragment.class, "handleIsErrorState",
                        "handleIsErrorState(Ljava/lang/Throwable;)V", 0);
            }
        }
        HandleIsErrorStateFunction errorHandler = new HandleIsErrorStateFunction(this);
        Observer errorObserver = (Observer) (new FunctionObserver((Function1) errorHandler));
        data.observe(owner, errorObserver);
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The login result comes from getProfileUpdated, and a true value there counts as a
        // successful login.
        data = (LiveData) model.getProfileUpdated();
        owner = this.getViewLifecycleOwner();
        final class HandleLoginResponseFunction extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean loginSuccess) {
                UserLoginFragment.callHandleLoginResponse((UserLoginFragment) receiver, loginSuccess);
            }

            HandleLoginResponseFunction(UserLoginFragment fragment) {
                super(1, fragment, UserLoginFragment.class, "handleLoginResponse",
                        "handleLoginResponse(Ljava/lang/Boolean;)V", 0);
            }
        }
        HandleLoginResponseFunction responseHandler = new HandleLoginResponseFunction(this);
        Observer responseObserver = (Observer) (new FunctionObserver((Function1) responseHandler));
        data.observe(owner, responseObserver);
    }

    private final void handleLoginResponse(Boolean loginSuccess) {
        Boolean response = loginSuccess;
        // Null and false are both ignored, so only an explicit true tracks the success and leaves
        // the screen.
        if (loginSuccess != null && (Boolean) response) {
            UserLoginViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            model.trackLoginSuccess();
            this.navigateToLoggedContent();
        }

    }

    private final void navigateToLoggedContent() {
        // Set before the activity starts, so the onStop that follows leaves the
        // pending_unlogged_notification preference untouched.
        this.navigatingToLoggedContent = true;
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            int flags = 1;
            // Pops this fragment manager's back stack before the logged-in activity starts. This
            // is skipped when the fragment has no manager.
            fragmentManager.popBackStack((String) null, flags);
        }

        Intent loggedContentIntent = new Intent(this.getContext(), LoggedContentActivityCallback.class);
        loggedContentIntent.setFlags(268468224);
        Intent intent = loggedContentIntent;
        this.startActivity(intent);
    }

    private final void handleLoadingState(Boolean isLoading) {
        Boolean loading = isLoading;
        // A null loading value leaves the indicator as it is.
        if (isLoading != null) {
            ((LoadingView) this.findCachedView(AppIds.ViewIds.loading_view)).setLoading((Boolean) loading);
        }

    }

    private final void handleIsErrorState(Throwable error) {
        Throwable received = error;
        // Branches are tried in order and the first matching type wins. A null error matches none
        // of them, because instanceof is false for null, so nothing is shown.
        if (error instanceof TooManyRequestsException) {
            this.showBlockedUserError();
        } else if (error instanceof ClientException) {
            this.showInvalidCredentialsError();
        } else if (error instanceof NoConnectionException) {
            String message = this.getString(R.string.error_connection_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_connection_label)");
            ViewExtensionsKt.showErrorMessage(this, message);
        } else if (received != null) {
            String message = this.getString(R.string.error_default_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
            ViewExtensionsKt.showErrorMessage(this, message);
        }

    }

    /**
     * Puts only the error flair on the email field and the blocked-user message on the password
     * field.
     */
    private final void showBlockedUserError() {
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_email_field)).setErrorFlairVisibility(true);
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_password_field)).setError(this.getString(R.string.error_blocked_user_label));
    }

    /**
     * Same layout as the blocked-user case, but with the invalid-credentials message.
     */
    private final void showInvalidCredentialsError() {
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_email_field)).setErrorFlairVisibility(true);
        ((EditFieldView) this.findCachedView(AppIds.ViewIds.login_password_field)).setError(this.getString(R.string.error_credentials_label));
    }

    @Override
    public View findCachedView(int viewId) {
        // The map is created on first use.
        if (this.viewCache19 == null) {
            this.viewCache19 = new HashMap();
        }

        View view = (View) this.viewCache19.get(viewId);
        if (view == null) {
            // With no root view, nothing is cached and null is returned, so a later call after the
            // view exists still performs the lookup.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // Even a null lookup result is stored, but a null entry reads as a miss, so the next
            // call searches the tree again. For example, the first call for submit_button searches
            // and stores the button, and the second returns the stored one.
            this.viewCache19.put(viewId, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache19;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing the cache stops a recreated
        // view from receiving those stale instances.
        this.clearViewCache();
    }

    /**
     * Static forwarders to the private methods. The function objects and click listeners declared
     * inside this class call through them.
     */
    public static final void callGoBack(UserLoginFragment fragment) {
        fragment.goBack();
    }

    public static final void callHandleLoadingState(UserLoginFragment fragment, Boolean isLoading) {
        fragment.handleLoadingState(isLoading);
    }

    public static final void callHandleIsErrorState(UserLoginFragment fragment, Throwable error) {
        fragment.handleIsErrorState(error);
    }

    public static final void callHandleLoginResponse(UserLoginFragment fragment, Boolean loginSuccess) {
        fragment.handleLoginResponse(loginSuccess);
    }

    public static final boolean callValidateInputs(UserLoginFragment fragment) {
        return fragment.validateInputs();
    }

    public static final void callNavigateToRegister(UserLoginFragment fragment) {
        fragment.navigateToRegister();
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
