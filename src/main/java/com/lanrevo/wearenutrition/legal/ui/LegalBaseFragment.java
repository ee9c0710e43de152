/*
 * Shows a legal page in a WebView. The fragment takes its factory through injection on attach and
 * builds a LegalUrlViewModel in onCreate. Once the view exists, it sets up the toolbar, the
 * WebView, the footer button and the LiveData observers. URLs that the view model emits are loaded
 * into the WebView; errors are logged and shown as a default message. The toolbar's right action
 * and the footer button both navigate up. Subclasses supply a LegalEventViewModel whose
 * triggerEvent runs when a page starts loading, and all view lookups go through an id-keyed cache
 * that is cleared in onDestroyView.
 */
package com.lanrevo.wearenutrition.legal.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.legal.presentation.LegalEventViewModel;
import com.lanrevo.wearenutrition.legal.presentation.LegalUrlViewModel;
import com.lanrevo.wearenutrition.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public abstract class LegalBaseFragment extends BaseFragment {
    /**
     * Assigned from outside through LegalBaseFragmentInjector. It must be set before onCreate,
     * which throws if it is still null.
     */
    public ViewModelFactory viewModelFactory;
    private LegalUrlViewModel viewModel;
    /**
     * Maps view ids to found views for the current view. It is cleared in onDestroyView so that a
     * recreated view never gets views from the old hierarchy.
     */
    private HashMap _$_findViewCache;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when no factory has
     * been injected yet.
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
        // Injection is requested before super.onAttach, so the factory can be in place by the time
        // onCreate reads it.
        LifecycleExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory injectedFactory = this.viewModelFactory;
        if (injectedFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) injectedFactory;
        // Scoped to this fragment's own store, so the URL view model survives configuration
        // changes but not removal of the fragment.
        ViewModel model = ViewModelProviders.of((Fragment) this, viewModelFactory).get(LegalUrlViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
        this.viewModel = (LegalUrlViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_legal, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each step looks up views through the cache, which needs getView to be non-null, so the
        // steps run here and not in onCreateView. The observers are registered only after the
        // WebView client and settings are in place.
        this.setupToolbar();
        this.setupWebView();
        this.bindFooterButton();
        this.observeViewModel();
    }

    private final void bindFooterButton() {
        AppCompatButton footerButton = (AppCompatButton)this._$_findCachedViewById(ViewIds.footer_button);
        // Pops one destination off the navigation stack when the footer is tapped, the same action
        // as the toolbar's right view.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavController navController = FragmentKt.findNavController(LegalBaseFragment.this);
                navController.navigateUp();
            }
        };
        footerButton.setOnClickListener(listener);
    }

    private final void setupToolbar() {
        // Adapts navigateUp to the toolbar's no-argument callback and returns Unit as Function0
        // requires.
        final class RightClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.navigateUp();
                return Unit.INSTANCE;
            }

            public final void navigateUp() {
                NavController navController = FragmentKt.findNavController(LegalBaseFragment.this);
                navController.navigateUp();
            }

            RightClickAction() {
                super(0);
            }
        }

        ProgressToolbarView toolbar = (ProgressToolbarView)this._$_findCachedViewById(ViewIds.toolbar);
        toolbar.setDoOnRightViewClick((Function0)(new RightClickAction()));
    }

    private final void observeViewModel() {
        LegalUrlViewModel urlViewModel = this.viewModel;
        if (urlViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Each emitted URL goes through loadLegalUrl to handleLegalUrl, which skips null.
        LiveData legalUrl = (LiveData)urlViewModel.getLegalUrl();
        // A function reference bound to this fragment as its receiver. The name and JVM signature
        // given to the super constructor describe the handleLegalUrl(String) method it stands for.
        final class HandleLegalUrl extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleLegalUrl((String)value);
                return Unit.INSTANCE;
            }

            public final void handleLegalUrl(String url) {
                LegalBaseFragment.loadLegalUrl((LegalBaseFragment)this.receiver, url);
            }

            HandleLegalUrl(LegalBaseFragment fragment) {
                super(1, fragment, LegalBaseFragment.class, "handleLegalUrl", "handleLegalUrl(Ljava/lang/String;)V", 0);
            }
        }

        LifecycleExtensionsKt.observe(this, (LiveData)legalUrl, (Function1) (new HandleLegalUrl((LegalBaseFragment)this)));
        // viewModel is read and checked again for the second observer; onCreate has set it by the
        // time onViewCreated runs.
        LegalUrlViewModel errorViewModel = this.viewModel;
        if (errorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        LiveData error = (LiveData)errorViewModel.getError();
        // Each emitted error goes through showLegalError to handleError, which skips null.
        final class HandleError extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleError((Throwable)value);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable error) {
                LegalBaseFragment.showLegalError((LegalBaseFragment)this.receiver, error);
            }

            HandleError(LegalBaseFragment fragment) {
                super(1, fragment, LegalBaseFragment.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
            }
        }

        LifecycleExtensionsKt.observe(this, (LiveData)error, (Function1) (new HandleError((LegalBaseFragment)this)));
    }

    /**
     * A null error does nothing. Otherwise the raw message is logged together with the throwable,
     * while the user sees only the generic error_default_label text.
     */
    private final void handleError(Throwable error) {
        if (error != null) {
            LifecycleExtensionsKt.logError(error.getMessage(), error);
            String message = this.getString(R.string.error_default_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
            ViewExtensionsKt.showErrorMessage(this, message);
        }

    }

    /**
     * A null URL is skipped. Each non-null value calls loadUrl again, so the same URL emitted
     * twice loads twice.
     */
    private final void handleLegalUrl(String url) {
        if (url != null) {
            WebView webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
            webView.loadUrl(url);
        }

    }

    @Override
    public void onDestroyView() {
        // The WebView comes from the cache or from getView, which is still set during
        // onDestroyView. It is disposed before the cache is cleared, so the lookup still succeeds.
        super.onDestroyView();
        WebView webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        ViewExtensionsKt.disposeWebView(webView);
        // In TosRegisterFragment this virtual call clears that subclass's own cache.
        this._$_clearFindViewByIdCache();
    }

    private final void setupWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                LoadingView loadingView = (LoadingView)LegalBaseFragment.this._$_findCachedViewById(ViewIds.loading_view);
                loadingView.setLoading(false);
                // Called for each page that starts loading, so reloads and new pages inside the
                // WebView call triggerEvent again.
                LegalBaseFragment.this.getLegalViewModel().triggerEvent();
            }
        };
        WebView webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
        settings.setJavaScriptEnabled(true);
        // Each setting looks the WebView up again through the cache, which returns the same
        // instance while the view exists.
        webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
        settings.setDomStorageEnabled(true);
        webView = (WebView)this._$_findCachedViewById(ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        // With a client installed, links followed inside the WebView load in place, and page
        // starts reach the callback above.
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Static bridges that let the nested function-reference classes reach the private handlers
     * through their receiver.
     */
    public static final void loadLegalUrl(LegalBaseFragment fragment, String url) {
        fragment.handleLegalUrl(url);
    }

    public static final void showLegalError(LegalBaseFragment fragment, Throwable error) {
        fragment.handleError(error);
    }

    /**
     * Example: the first call for footer_button searches under getView and stores the result, and
     * later calls return the stored view without searching. With no view it returns null and
     * stores nothing. A search that finds nothing stores null, so that id is searched again on the
     * next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View foundView = this.getView();
            View rootView = foundView;
            if (foundView == null) {
                return null;
            }

            foundView = rootView.findViewById(id);
            this._$_findViewCache.put(id, foundView);
            view = foundView;
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Supplies the view model whose triggerEvent runs on each page start. Each subclass decides
     * where it is stored.
     */
    protected abstract LegalEventViewModel getLegalViewModel();
}
