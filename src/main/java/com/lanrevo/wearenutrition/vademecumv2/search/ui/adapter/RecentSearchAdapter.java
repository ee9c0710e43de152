package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import android.view.ViewGroup;

import c.f.a.b_2;
import c.l_2;
import c.t;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.RecentSearchViewHolder;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class RecentSearchAdapter extends EmptyAwareAdapter {
    private final b_2<l_2<String, String>, t> clickFun;

    public RecentSearchAdapter(b_2<? super l_2<String, String>, t> clickFun) {
        this.clickFun = (b_2<l_2<String, String>, t>) (b_2) clickFun;
    }

    @Override
    public ViewHolder<l_2<String, String>> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click function is attached once, when a holder is created, not on each bind. Every
        // holder therefore shares the adapter's one function.
        RecentSearchViewHolder recentSearchViewHolder = new RecentSearchViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecum_v2_recent_search));
        recentSearchViewHolder.setOnItemClickListener(this.clickFun);
        return recentSearchViewHolder;
    }
}
