/*
 * Creates the holders for a list of recent searches, each item being a pair of strings. Every
 * holder it creates gets the same click callback from the constructor, so a tap on any row reports
 * that row's pair to a single receiver.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.RecentSearchViewHolder;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class RecentSearchAdapter extends EmptyAwareAdapter {
    private final Function1<Pair<String, String>, Unit> clickFun;

    public RecentSearchAdapter(Function1<? super Pair<String, String>, Unit> clickFun) {
        this.clickFun = (Function1<Pair<String, String>, Unit>) (Function1) clickFun;
    }

    @Override
    public ViewHolder<Pair<String, String>> onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentSearchViewHolder recentSearchViewHolder = new RecentSearchViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecum_v2_recent_search));
        // The callback is attached when the holder is created, not at bind time, so a recycled
        // holder keeps it.
        recentSearchViewHolder.setOnItemClickListener(this.clickFun);
        return recentSearchViewHolder;
    }
}
