/*
 * Displays the page at the ViewModel's URL in a WebView. onAttach requests injection and onCreate
 * obtains the ViewModel from viewModelFactory. onViewCreated then wires the toolbar, configures
 * the WebView and only then observes the ViewModel, which sends the URL to handleUrl and errors to
 * handleUIAction. Views are reached through findCachedView, whose map onDestroyView empties so
 * that a recreated view hierarchy never gets stale views. The private handlers reach the toolbar
 * and LiveData as Kotlin function objects that call back through the static call* bridges.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.presentation.SimplifiedDiagnosisProtocolViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.LoaderState;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ToolbarView;

public final class SimplifiedDiagnosisProtocolFragment extends BaseFragment {
    /**
     * Maps view id to View. findCachedView creates it lazily and clearViewCache empties it.
     */
    private HashMap $_$_cachedFragmentManagerFragments;
    /**
     * Public so SimplifiedDiagnosisProtocolFragmentInjector can assign it. It must be set before
     * onCreate runs.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreate. Any read before that throws UninitializedPropertyAccessException.
     */
    private SimplifiedDiagnosisProtocolViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection is requested before super.onAttach, ahead of onCreate, which needs
        // viewModelFactory to be set.
        LifecycleExtensionsKt.injectFragment((BaseFragment) this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            // Fails fast with UninitializedPropertyAccessException if injection did not set the
            // factory.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // ViewModelProviders returns the ViewModel already stored for this fragment when one
        // exists and only otherwise asks the factory. A configuration change therefore keeps the
        // same instance and does not reload the URL.
        ViewModel model = ViewModelProviders.of((Fragment) this, (ViewModelProvider.Factory) viewModelFactory).get(SimplifiedDiagnosisProtocolViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…elFactory)[T::class.java]");
        this.viewModel = (SimplifiedDiagnosisProtocolViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_simplifieddiagnosisprotocol, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the WebView gets its settings and client before observeViewModel can pass
        // a URL to handleUrl.
        this.setupToolbar();
        this.setupWebView();
        this.observeViewModel();
    }

    private final void setupWebView() {
        WebViewClient client = (WebViewClient) (new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
                // findCachedView returns null when the fragment has no view, and the Intrinsics
                // check then throws instead of passing null on.
                LoadingView loadingView = (LoadingView) findCachedView(AppIds.ViewIds.loading_view);
                Intrinsics.checkNotNullExpressionValue(loadingView, "loading_view");
                ViewExtensionsKt.setVisible$default((View) loadingView, false, 0, 2, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String pageTitle = view != null ? view.getTitle() : null;
                CharSequence title = (CharSequence) pageTitle;
                // A page that finished without a title did not load properly, so it is loaded again.
                boolean titleBlank = title == null || StringsKt.isBlank(title);
                // Blank covers null, empty and whitespace-only titles, so a title of two spaces
                // also triggers a reload. A null WebView is skipped.
                if (titleBlank && view != null) {
                    view.reload();
                }

            }
        });
        WebView webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "simplifieddiagnosis_webview.settings");
        // Built-in zoom on with display controls off, set next, gives pinch-to-zoom without
        // on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        // Each repeated lookup is served from the view cache, so every setting lands on the same
        // WebView instance.
        webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "simplifieddiagnosis_webview.settings");
        settings.setDisplayZoomControls(false);
        webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "simplifieddiagnosis_webview.settings");
        settings.setJavaScriptEnabled(true);
        webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        WebSettings domSettings = webView.getSettings();
        domSettings.setDomStorageEnabled(true);
        webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        // The client is attached last, and loads started later by handleUrl report through it.
        webView.setWebViewClient(client);
    }

    private final void handleUIAction(LoaderState uiAction) {
        // Only ErrorState is handled. Null and any other LoaderState are ignored.
        if (uiAction != null && uiAction instanceof LoaderState.ErrorStates.ErrorState) {
            LoaderState.ErrorStates.ErrorState errorState = (LoaderState.ErrorStates.ErrorState) uiAction;
            // The throwable's message and the throwable itself go to the log before a generic
            // error label is shown, so the detail reaches the log but not the user.
            LifecycleExtensionsKt.logError(((Throwable) errorState.getThrowable()).getMessage(), (Throwable) errorState.getThrowable());
            String message = this.getString(R.string.error_default_label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_default_label)");
            ViewExtensionsKt.showErrorMessage((BaseFragment) this, message);
        }

    }

    private final void handleUrl(String url) {
        // A null URL is ignored. Otherwise the string resource pdf_prefix_url is put in front:
        // with prefix P and value U the WebView loads P followed directly by U, with nothing
        // between them.
        if (url != null) {
            ((WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview)).loadUrl(this.getString(R.string.pdf_prefix_url) + url);
        }

    }

    private final void observeViewModel() {
        SimplifiedDiagnosisProtocolViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Adapts handleUIAction to Function1 so the private method can serve as the LiveData
        // callback. invoke(Object) casts the value and returns Unit, and the typed invoke calls
        // through callHandleUIAction.
        final class HandleUIActionReference extends FunctionReferenceImpl implements Function1 {
            HandleUIActionReference(SimplifiedDiagnosisProtocolFragment fragment) {
                super(1, fragment, SimplifiedDiagnosisProtocolFragment.class, "handleUIAction",
                        "handleUIAction(Llibrary/core/common/ui/UIActions;)V", 0);
            }

            @Override
            public Object invoke(Object action) {
                invoke((LoaderState) action);
                return Unit.INSTANCE;
            }

            public final void invoke(LoaderState action) {
                SimplifiedDiagnosisProtocolFragment.callHandleUIAction((SimplifiedDiagnosisProtocolFragment) receiver, action);
            }
        }
        LifecycleExtensionsKt.observe((BaseFragment) this, (LiveData) viewModel.getUiActionsLiveData(), (Function1) (new HandleUIActionReference(this)));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Same pattern for handleUrl: each URL value, null included, is cast to String and
        // forwarded through callHandleUrl.
        final class HandleUrlReference extends FunctionReferenceImpl implements Function1 {
            HandleUrlReference(SimplifiedDiagnosisProtocolFragment fragment) {
                super(1, fragment, SimplifiedDiagnosisProtocolFragment.class, "handleUrl",
                        "handleUrl(Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object url) {
                invoke((String) url);
                return Unit.INSTANCE;
            }

            public final void invoke(String url) {
                SimplifiedDiagnosisProtocolFragment.callHandleUrl((SimplifiedDiagnosisProtocolFragment) receiver, url);
            }
        }
        LifecycleExtensionsKt.observe((BaseFragment) this, (LiveData) viewModel.getUrl(), (Function1) (new HandleUrlReference(this)));
    }

    private final void setupToolbar() {
        // Called from onViewCreated, when getView() is already set, so the lookup searches the
        // newly created hierarchy.
        ToolbarView toolbar = (ToolbarView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_toolbar);

        // Zero-argument function object for the right toolbar view. invoke runs share through
        // callShare and returns Unit.
        final class ShareReference extends FunctionReferenceImpl implements Function0 {
            ShareReference(SimplifiedDiagnosisProtocolFragment fragment) {
                super(0, fragment, SimplifiedDiagnosisProtocolFragment.class, "share", "share()V", 0);
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }

            public final void invokeTarget() {
                SimplifiedDiagnosisProtocolFragment.callShare((SimplifiedDiagnosisProtocolFragment) receiver);
            }
        }
        toolbar.setDoOnRightViewClick((Function0) (new ShareReference(this)));

        // The left toolbar view navigates back through the same adapter pattern.
        final class NavigateBackReference extends FunctionReferenceImpl implements Function0 {
            NavigateBackReference(SimplifiedDiagnosisProtocolFragment fragment) {
                super(0, fragment, SimplifiedDiagnosisProtocolFragment.class, "navigateBack", "navigateBack()V", 0);
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }

            public final void invokeTarget() {
                SimplifiedDiagnosisProtocolFragment.callNavigateBack((SimplifiedDiagnosisProtocolFragment) receiver);
            }
        }
        toolbar.setDoOnLeftViewClick((Function0) (new NavigateBackReference(this)));
    }

    private final void navigateBack() {
        // findNavController throws if the fragment is not hosted under a NavController. navigateUp
        // then moves to the parent destination.
        androidx.navigation.fragment.FragmentKt.findNavController((Fragment) this).navigateUp();
    }

    private final void share() {
        ViewExtensionsKt.showMessage((BaseFragment) this, "Not Implemented", null, null, null, null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is disposed before clearViewCache, because once the map is emptied
        // findCachedView would have to search for the view again.
        WebView webView = (WebView) this.findCachedView(AppIds.ViewIds.simplifieddiagnosis_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "simplifieddiagnosis_webview");
        ViewExtensionsKt.disposeWebView(webView);
        // Emptying the cache is required: the next onCreateView builds new views with the same
        // ids, and stale entries would point at the destroyed ones.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Nothing to clear if no lookup ever created the map.
        if (this.$_$_cachedFragmentManagerFragments != null) {
            this.$_$_cachedFragmentManagerFragments.clear();
        }

    }

    // Views are looked up once by id and cached until the view cache is cleared.
    @Override
    public View findCachedView(int id) {
        if (this.$_$_cachedFragmentManagerFragments == null) {
            this.$_$_cachedFragmentManagerFragments = new HashMap();
        }

        // A miss covers both an id never looked up and an id stored as null, and in either case
        // the view is searched again.
        View view = (View) this.$_$_cachedFragmentManagerFragments.get(id);
        if (view == null) {
            View root = this.getView();
            // Without a view hierarchy, before onCreateView returns or after the view is gone,
            // nothing is cached and null is returned.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.$_$_cachedFragmentManagerFragments.put(id, view);
        }

        return view;
    }

    /**
     * Static bridges that let the nested function-reference classes reach the private handlers.
     */
    public static final void callHandleUIAction(SimplifiedDiagnosisProtocolFragment fragment, LoaderState uiAction) {
        fragment.handleUIAction(uiAction);
    }

    public static final void callHandleUrl(SimplifiedDiagnosisProtocolFragment fragment, String url) {
        fragment.handleUrl(url);
    }

    public static final void callNavigateBack(SimplifiedDiagnosisProtocolFragment fragment) {
        fragment.navigateBack();
    }

    public static final void callShare(SimplifiedDiagnosisProtocolFragment fragment) {
        fragment.share();
    }
}
