package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.view.View;
import android.widget.TextView;

import c.f.b.k;
import c.l_2;
import c.t;

import com.lanrevo.wearenutrition.AppIds;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * Row for one recent search. A click hands the bound item to the listener.
 */
public final class RecentSearchViewHolder extends EmptyAwareAdapter.ViewHolder implements View.OnClickListener {
    private l_2<String, String> item;
    private c.f.a.b_2<? super l_2<String, String>, t> onItemClickListener;

    @Override
    public void bind(Object item) {
        // Unchecked cast: an item that is not an l_2 throws ClassCastException here.
        this.bindItem((l_2) item);
    }

    public final void setOnItemClickListener(c.f.a.b_2<? super l_2<String, String>, t> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindItem(l_2<String, String> item) {
        this.item = item;
        TextView textView = (TextView) this.itemView.findViewById(AppIds.ViewIds.recent_search_text);
        k.b(textView, "recent_search_text");
        // The displayed text is item.a() passed through fromHtml, so markup in it is rendered
        // rather than shown literally.
        textView.setText((CharSequence) ViewExtensionsKt.fromHtml(item.a()));
    }

    @Override
    public void onClick(View v) {
        l_2<String, String> item = this.item;
        // A click before any bind, or with no listener set, does nothing.
        if (item != null) {
            c.f.a.b_2<? super l_2<String, String>, t> listener = this.onItemClickListener;
            if (listener != null) {
                listener.a(item);
            }
        }

    }

    public RecentSearchViewHolder(View itemView) {
        super(itemView);
        k.d(itemView, "itemView");
        // The row view's click listener is attached once here. Rebinding only replaces the stored
        // item.
        itemView.setOnClickListener(this);
    }
}
