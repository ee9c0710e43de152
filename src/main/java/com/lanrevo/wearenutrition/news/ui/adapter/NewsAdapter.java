/*
 * Recycler adapter for NewsUI items that inflates item_news rows into NewsViewHolder instances and
 * gives every holder the same click callback received at construction.
 */
package com.lanrevo.wearenutrition.news.ui.adapter;

import android.view.ViewGroup;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class NewsAdapter extends EmptyAwareAdapter<NewsUI> {
    private final Function1<NewsUI, Unit> clickHandler;

    public NewsAdapter(Function1<? super NewsUI, Unit> clickFun) {
        super();
        // The unchecked cast only narrows the wildcard; the callback is only ever invoked with
        // NewsUI values.
        clickHandler = (Function1<NewsUI, Unit>) clickFun;
    }

    @Override
    public ViewHolder<NewsUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsViewHolder holder = new NewsViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_news));
        // The handler is attached once at creation, so a recycled holder keeps it across later
        // bindings.
        holder.setClickListener(clickHandler);
        return holder;
    }
}
