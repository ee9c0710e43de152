/*
 * Screen that shows one product's document in a WebView. onViewCreated configures the WebView,
 * wires the toolbar buttons, then starts loading a URL made of the pdf_prefix_url string followed
 * by the document argument, with a loading view shown until the page finishes. Views are looked up
 * through findCachedView, which memoizes findViewById results per id until clearViewCache runs in
 * onDestroyView, after the WebView has been disposed. The right toolbar button shows a snackbar
 * and the left one navigates up.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.util.HashMap;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.LoadingView;
import library.core.common.ui.widget.custom.ProgressToolbarView;

public final class VademecumDetailFragment extends BaseFragment {
    /** The argument with the product document's address. */
    public static final String DOCUMENT = "document";
    /**
     * Maps view ids to the View found for them; created on first lookup and emptied when the view
     * is destroyed, so views from an old layout are not returned.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_vademecum_detail, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Client and settings are applied before setupExtras calls loadUrl, so the first load
        // already uses them and its finish event reaches the client.
        setupWebView();
        setupToolbar();
        setupExtras();
    }

    /**
     * The right button shows a "Not Implemented" snackbar; the left one leaves this screen through
     * navigateUp.
     */
    private final void setupToolbar() {
        ((ProgressToolbarView) findCachedView(AppIds.ViewIds.toolbar)).setDoOnRightViewClick(new NotImplementedClick(this));
        ((ProgressToolbarView) findCachedView(AppIds.ViewIds.toolbar)).setDoOnLeftViewClick(new NavigateBackClick(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing needs the WebView reference, so it is fetched and disposed before
        // clearViewCache empties the cache.
        WebView webView = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        ViewExtensionsKt.disposeWebView(webView);
        clearViewCache();
    }

    private final void setupWebView() {
        // Once any page finishes the loading view is hidden, and the title check below then
        // decides whether to load again.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((LoadingView) findCachedView(AppIds.ViewIds.loading_view)).setLoading(false);
                CharSequence title = view != null ? view.getTitle() : null;
                // reload pages that finished without a title
                if ((title == null || StringsKt.isBlank(title)) && view != null) {
                    view.reload();
                }
            }
        };
        WebView webView = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
        // Pinch zoom is enabled while the on-screen zoom buttons are hidden by the next setting.
        settings.setBuiltInZoomControls(true);
        WebView webView2 = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView2, "webview");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webview.settings");
        settings2.setDisplayZoomControls(false);
        WebView webView3 = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView3, "webview");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings3, "webview.settings");
        // JavaScript and DOM storage are switched on for the loaded page; each setting fetches the
        // WebView through findCachedView, which returns the same cached instance after the first
        // lookup.
        settings3.setJavaScriptEnabled(true);
        WebView webView4 = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView4, "webview");
        WebSettings settings4 = webView4.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings4, "webview.settings");
        settings4.setDomStorageEnabled(true);
        WebView webView5 = (WebView) findCachedView(AppIds.ViewIds.webview);
        Intrinsics.checkNotNullExpressionValue(webView5, "webview");
        webView5.setWebViewClient(webViewClient);
    }

    /**
     * requireArguments throws if the fragment was opened without arguments; a missing document key
     * yields null, which the string concatenation appends as the text "null".
     */
    private final void setupExtras() {
        // the product's document, through the PDF viewer like the app's other documents
        ((LoadingView) findCachedView(AppIds.ViewIds.loading_view)).setLoading(true);
        ((WebView) findCachedView(AppIds.ViewIds.webview)).loadUrl(getString(R.string.pdf_prefix_url) + requireArguments().getString(DOCUMENT));
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void clearViewCache() {
        // The map does not exist if no lookup ever ran; then there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Left toolbar action: a zero-argument Kotlin function whose invoke navigates up from the
     * fragment it was given.
     */
    final class NavigateBackClick extends Lambda implements Function0 {
        final VademecumDetailFragment fragment;

        NavigateBackClick(VademecumDetailFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            navigateBack();
            return Unit.INSTANCE;
        }

        public final void navigateBack() {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
        }
    }

    /**
     * Right toolbar action: invoke shows a snackbar with a fixed message and returns Unit.
     */
    final class NotImplementedClick extends Lambda implements Function0 {
        final VademecumDetailFragment fragment;

        NotImplementedClick(VademecumDetailFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            showNotImplemented();
            return Unit.INSTANCE;
        }

        public final void showNotImplemented() {
            VademecumDetailFragment vademecumDetailFragment = this.fragment;
            // every optional argument after the message is left at its default
            ViewExtensionsKt.showSnackbarFromFragment(vademecumDetailFragment, "Not Implemented", null, null, null);
        }
    }
}
