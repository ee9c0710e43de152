/*
 * Shows one news item in a list row and reports taps on it. bind stores the item, loads its image
 * from a URL, sets the title, rebuilds the disease tag chips inside a flexbox, and colours the
 * title white when the item is published or red when it is not. The row view registers this holder
 * as its click listener once, in the constructor. onClick then forwards the most recently bound
 * item to the callback that the adapter supplied through setClickListener.
 */
package com.lanrevo.wearenutrition.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.news.model2.NewsUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class NewsViewHolder extends EmptyAwareAdapter.ViewHolder<NewsUI>
        implements View.OnClickListener {
    private Function1<? super NewsUI, Unit> clickListener;
    /**
     * Null until the first bind; a tap before then is ignored.
     */
    private NewsUI currentItem;

    public NewsViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * The adapter calls this right after constructing the holder.
     */
    public final void setClickListener(Function1<? super NewsUI, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(NewsUI item) {
        currentItem = item;
        View itemView = this.itemView;
        AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(com.lanrevo.wearenutrition.AppIds.ViewIds.item_news_image_view);
        // Kotlin default-argument bridge: the mask 2 makes the parameter passed here as null take
        // its declared default.
        ViewExtensionsKt.loadUrl$default((ImageView) imageView, item.getImageUrl(), null, 2, null);
        ((AppCompatTextView) itemView.findViewById(com.lanrevo.wearenutrition.AppIds.ViewIds.item_news_description_text_view)).setText((CharSequence) item.getTitle());
        ((FlexboxLayout) itemView.findViewById(com.lanrevo.wearenutrition.AppIds.ViewIds.item_news_disease_flexbox_layout)).removeAllViews();
        // The flexbox was emptied just above because holders are reused; without that, tags from
        // earlier items would pile up.
        List<String> diseases = item.getPathologies();
        View holderView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(holderView, "itemView");
        Context context = holderView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");

        // One DiseaseView per pathology string, each themed cyan before it is added, so an empty
        // list leaves the flexbox empty.
        for (DiseaseView diseaseView : ViewExtensionsKt.createDiseaseTagViews(diseases, context)) {
            diseaseView.setTheme(DiseaseView.DiseaseTheme.CYAN);
            ((FlexboxLayout) itemView.findViewById(com.lanrevo.wearenutrition.AppIds.ViewIds.item_news_disease_flexbox_layout)).addView((View) diseaseView);
        }

        ((AppCompatTextView) itemView.findViewById(com.lanrevo.wearenutrition.AppIds.ViewIds.item_news_description_text_view)).setTextColor(ContextCompat.getColor(itemView.getContext(), item.isPublished() ? R.color.white : R.color.complementary_red));
    }

    @Override
    public void onClick(final View v) {
        // Copied to locals so each null check and the call see the same value.
        NewsUI item = this.currentItem;
        if (item != null) {
            Function1<? super NewsUI, Unit> listener = this.clickListener;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }
}
