/*
 * Shows one recent search, a pair of strings, in a list row and reports taps on it. The first
 * string goes through fromHtml into the text view, and a click anywhere on the row hands the bound
 * pair to the listener. A click is dropped while nothing is bound or no listener is set.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import com.lanrevo.wearenutrition.AppIds;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class RecentSearchViewHolder extends EmptyAwareAdapter.ViewHolder implements View.OnClickListener {
    private Pair<String, String> item;
    private kotlin.jvm.functions.Function1<? super Pair<String, String>, Unit> onItemClickListener;

    @Override
    public void bind(Object item) {
        // Unchecked cast: an item that isn't a Pair throws ClassCastException.
        this.bindItem((Pair) item);
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function1<? super Pair<String, String>, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindItem(Pair<String, String> item) {
        // Kept so that onClick reports the pair bound most recently.
        this.item = item;
        TextView textView = (TextView) this.itemView.findViewById(AppIds.ViewIds.recent_search_text);
        Intrinsics.checkNotNullExpressionValue(textView, "recent_search_text");
        textView.setText((CharSequence) ViewExtensionsKt.fromHtml(item.getFirst()));
    }

    @Override
    public void onClick(View v) {
        Pair<String, String> item = this.item;
        if (item != null) {
            kotlin.jvm.functions.Function1<? super Pair<String, String>, Unit> listener = this.onItemClickListener;
            if (listener != null) {
                listener.invoke(item);
            }
        }

    }

    public RecentSearchViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The holder is its own row's click listener from construction on.
        itemView.setOnClickListener(this);
    }
}
