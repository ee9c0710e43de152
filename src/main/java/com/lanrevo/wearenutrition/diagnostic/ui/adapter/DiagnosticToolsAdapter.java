/*
 * Binds each DiagnosticToolUi to a row inflated from item_diagnostic_tools. The row's flexbox gets
 * one DiseaseView per tag, two text views get the title and description, and the whole row gets a
 * click listener when the adapter was given a callback. bind is the holder's single entry point
 * and runs these steps in a fixed order. Each holder reads the callback from its enclosing adapter
 * instance.
 */
package com.lanrevo.wearenutrition.diagnostic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.diagnostic.ui.a.DiagnosticToolUi;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * Adapter used to show a [DiagnosticToolUi] list, displaying the diseases, title and
 * description of each item.
 *
 * @property onItemClick Receives the clicked item; when null, items are not clickable.
 */
public final class DiagnosticToolsAdapter extends EmptyAwareAdapter<DiagnosticToolUi> {

    /**
     * Fixed for the adapter's lifetime, so either every row receives a click listener or none
     * does.
     */
    private final Function1<DiagnosticToolUi, Unit> onItemClick;

    public DiagnosticToolsAdapter(Function1<? super DiagnosticToolUi, Unit> onItemClick) {
        this.onItemClick = (Function1<DiagnosticToolUi, Unit>) onItemClick;
    }

    @Override
    public ViewHolder<DiagnosticToolUi> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted: every row uses the same layout and holder type.
        return new DiagnosticToolViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_diagnostic_tools));
    }

    public final class DiagnosticToolViewHolder extends ViewHolder<DiagnosticToolUi> {

        public DiagnosticToolViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void bind(DiagnosticToolUi diagnosticToolUI) {
            Intrinsics.checkNotNullParameter(diagnosticToolUI, "item");
            // Each step rewrites the views it touches, so a reused holder keeps nothing from the
            // item it showed before.
            bindDiseases(diagnosticToolUI);
            bindTitle(diagnosticToolUI);
            bindDescription(diagnosticToolUI);
            bindClickListener(diagnosticToolUI);
        }

        private final void bindTitle(DiagnosticToolUi diagnosticToolUI) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(AppIds.ViewIds.diagnostic_tools_item_title_text);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemView.diagnostic_tools_item_title_text");
            appCompatTextView.setText(diagnosticToolUI.getTitle());
        }

        private final void bindDescription(DiagnosticToolUi diagnosticToolUI) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(AppIds.ViewIds.diagnostic_tools_item_description_text);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemView.diagnostic_tools_item_description_text");
            appCompatTextView.setText(diagnosticToolUI.getDescription());
        }

        private final void bindDiseases(DiagnosticToolUi diagnosticToolUI) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            FlexboxLayout flexboxLayout = (FlexboxLayout) itemView.findViewById(AppIds.ViewIds.diagnostic_tools_item_diseases_layout);
            // Clearing first keeps chips from a previously bound item from piling up when the
            // holder is reused. With an empty tag list the layout ends up empty.
            flexboxLayout.removeAllViews();
            for (String tag : diagnosticToolUI.getTags()) {
                Context context = flexboxLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                DiseaseView diseaseView = new DiseaseView(context, null, 2, null);
                diseaseView.setDisease(tag);
                flexboxLayout.addView(diseaseView);
            }
        }

        private final void bindClickListener(final DiagnosticToolUi diagnosticToolUI) {
            final Function1<DiagnosticToolUi, Unit> listener = DiagnosticToolsAdapter.this.onItemClick;
            // When the callback is null no listener is installed at all.
            if (listener != null) {
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The listener captures the item from this bind call. A later bind
                        // replaces the listener, so a click reports the item currently shown.
                        listener.invoke(diagnosticToolUI);
                    }
                });
            }
        }
    }
}
