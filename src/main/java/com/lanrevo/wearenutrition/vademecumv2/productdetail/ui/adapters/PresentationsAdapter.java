/*
 * Renders a list of presentation groups. Each row shows a title, an optional group comment, an
 * optional extra title, a separator, and a nested vertical list of that group's presentations
 * drawn by a ProductDetailInfoAdapter. bind fills the header, then the separators, then the nested
 * list. The expanded flag and the context given at construction are passed unchanged to every
 * nested adapter.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.PresentationsCompUI;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * Vademecum v2 Presentation Adapter
 */
public final class PresentationsAdapter extends EmptyAwareAdapter<PresentationsCompUI> {

    /**
     * Reassigned on every bind, so it points only at the nested adapter of the most recently bound
     * row. Each row's RecyclerView keeps the adapter it was given.
     */
    private ProductDetailInfoAdapter presentationsItemAdater;
    /**
     * Passed as the first constructor argument of each nested ProductDetailInfoAdapter, where it
     * chooses the label of the group header.
     */
    private final boolean expanded;
    private final Context context;

    public PresentationsAdapter(boolean expanded, Context context) {
        this.expanded = expanded;
        this.context = context;
    }

    @Override
    public ViewHolder<PresentationsCompUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PresentationViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_presentation));
    }

    public final class PresentationViewHolder extends ViewHolder<PresentationsCompUI> {

        public PresentationViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(PresentationsCompUI item) {
            bindHeader(item);
            bindSeparators();
            bindNestedList(item);
        }

        private void bindHeader(PresentationsCompUI item) {
            String grpComment = item.getGrpComment();

            // A null comment leaves the comment view's visibility as this recycled holder last had
            // it. An empty comment hides the view and a non-empty one shows it.
            if (grpComment != null) {
                boolean hasComment = grpComment.length() > 0;
                ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.presentation_grp_comment), hasComment, 0, 2, null);
            }

            AppCompatTextView extraText = (AppCompatTextView) itemView.findViewById(AppIds.id.presentation_grp_extra_text);
            String extraTitle = item.getExtraTitle();
            // Null and empty are treated alike: either one sets the extra-text view to GONE (8),
            // and any other value sets it to VISIBLE (0).
            boolean extraTitleEmpty = extraTitle == null || extraTitle.length() == 0;
            extraText.setVisibility(extraTitleEmpty ? 8 : 0);

            AppCompatTextView title = (AppCompatTextView) itemView.findViewById(AppIds.id.presentation_title);
            title.setText(item.getTitle());
            AppCompatTextView comment = (AppCompatTextView) itemView.findViewById(AppIds.id.presentation_grp_comment);
            // Texts are written even to views hidden above, so every bind overwrites the values
            // from the row's previous item.
            comment.setText(item.getGrpComment());
            AppCompatTextView extraTextValue = (AppCompatTextView) itemView.findViewById(AppIds.id.presentation_grp_extra_text);
            extraTextValue.setText(item.getExtraTitle());
        }

        private void bindSeparators() {
            View separator = itemView.findViewById(AppIds.id.presentation_separator);
            // The separator shows only when the adapter holds more than one row; with a count of 1
            // it is GONE.
            separator.setVisibility(PresentationsAdapter.this.getItemCount() > 1 ? 0 : 8);
            View lastSeparator = itemView.findViewById(AppIds.id.presentation_separator);
            // no separator below the last row
            lastSeparator.setVisibility(getAdapterPosition() + 1 == PresentationsAdapter.this.getItemCount() ? 8 : 0);
        }

        private void bindNestedList(PresentationsCompUI item) {
            // A new nested adapter is built on every bind, so a recycled row never reuses the
            // adapter of its earlier item.
            presentationsItemAdater = new ProductDetailInfoAdapter(expanded, context);

            RecyclerView presentationList = (RecyclerView) itemView.findViewById(AppIds.id.presentation_list);
            // The layout manager is replaced on each bind as well, which gives a vertical list by
            // default.
            presentationList.setLayoutManager(new LinearLayoutManager(presentationList.getContext()));
            presentationList.setAdapter(presentationsItemAdater);

            // Position 0 of this nested list is the only row that shows the group header.
            presentationsItemAdater.setItems(item.getPresentations());
        }
    }
}
