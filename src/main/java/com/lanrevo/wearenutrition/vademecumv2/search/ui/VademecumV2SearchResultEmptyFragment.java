/*
 * Shows the screen for a search with no results. It inflates its layout, puts the productID
 * navigation argument into a text view, and wires the toolbar so the left button navigates up and
 * the right button opens search. Arguments are parsed lazily through NavArgsLazy fed by
 * NavArgsProvider, so a bad bundle fails on first use in showEmptyText, not at construction. Views
 * are found through findCachedView, which memoizes lookups by id until onDestroyView clears them.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;

import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.VademecumDirections;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ToolbarView;

public final class VademecumV2SearchResultEmptyFragment extends BaseFragment {

    private final androidx.navigation.NavArgsLazy navArgs$delegate;
    private HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.lanrevo.es.nhs.wearenutrition.R.layout.fragment_vademecumv2_search_result_empty, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both steps look up views through getView, so they must run after onCreateView has
        // returned the layout.
        this.setupToolbar();
        this.showEmptyText();
    }

    private final void showEmptyText() {
        AppCompatTextView textView = (AppCompatTextView)this.findCachedView(AppIds.ViewIds.empty_search_text_product);
        // findCachedView can return null; this check then throws at once instead of failing later
        // at setText.
        Intrinsics.checkNotNullExpressionValue(textView, "empty_search_text_product");
        // The first getNavArgs call parses the bundle, so a missing or null productID throws
        // IllegalArgumentException here.
        textView.setText((CharSequence)this.getNavArgs().getProductId());
    }

    private final void setupToolbar() {
        ((ToolbarView)this.findCachedView(AppIds.ViewIds.vademecum_toolbar)).setTypeHeader(true);
        ToolbarView toolbar = (ToolbarView)this.findCachedView(AppIds.ViewIds.vademecum_toolbar);
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {

            @Override
            public Object invoke() {
                this.navigateUp();
                return Unit.INSTANCE;
            }

            public final void navigateUp() {
                androidx.navigation.fragment.FragmentKt.findNavController(VademecumV2SearchResultEmptyFragment.this).navigateUp();
            }

        });
        toolbar.setDoOnLeftViewClick(onClick);
        // The onClick variable is reused for the right-button callback, which opens the search
        // destination.
        onClick = (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {

            @Override
            public Object invoke() {
                this.navigateToSearch();
                return Unit.INSTANCE;
            }

            public final void navigateToSearch() {
                androidx.navigation.fragment.FragmentKt.findNavController(VademecumV2SearchResultEmptyFragment.this)
                        .navigate(VademecumDirections.SearchDirections.toSearchAction());
            }

        });
        toolbar.setDoOnRightViewClick(onClick);
    }

    private final VademecumV2SearchResultEmptyFragmentArgs getNavArgs() {
        // NavArgsLazy is read through the Lazy interface; getValue builds the args on the first
        // call.
        Lazy lazy = (Lazy)this.navArgs$delegate;
        return (VademecumV2SearchResultEmptyFragmentArgs)lazy.getValue();
    }

    @Override
    public View findCachedView(int viewId) {
        // The map is created on the first lookup, not together with the fragment.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            // With no view hierarchy, null is returned and nothing is cached.
            view = this.getView();
            if(view == null) {
                return null;
            }

            view = view.findViewById(viewId);
            // A null from findViewById is stored too but reads as a miss, so that id is searched
            // again on the next call.
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to the old views, so a new
        // hierarchy isn't served stale ones.
        this.clearViewCache();
    }

    public VademecumV2SearchResultEmptyFragment() {
        this.navArgs$delegate = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(VademecumV2SearchResultEmptyFragmentArgs.class), (kotlin.jvm.functions.Function0)(new NavArgsProvider(this)));
    }
}
