/*
 * Renders the rows of one presentation group. Each row shows a text value and up to three labelled
 * codes, and the first row also carries a group header whose label depends on the flavors flag.
 * bind sets the header label, then the visibility of each label and value pair, then the texts. A
 * code whose string is empty hides both its label and its value.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.PresentationUI;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * Vademecum Product Info Adapter
 */
public final class ProductDetailInfoAdapter extends EmptyAwareAdapter<PresentationUI> {

    /**
     * When true, the header label comes from the vademecum_flavors_label resource; when false, a
     * fixed literal is used. PresentationsAdapter fills this from its expanded flag.
     */
    private final boolean flavors;
    /**
     * Used only to resolve the flavors label string.
     */
    private final Context context;

    public ProductDetailInfoAdapter(boolean flavors, Context context) {
        this.flavors = flavors;
        this.context = context;
    }

    @Override
    public ViewHolder<PresentationUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductDetailInfoViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_presentation_detail));
    }

    public final class ProductDetailInfoViewHolder extends ViewHolder<PresentationUI> {

        public ProductDetailInfoViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(PresentationUI item) {
            bindFlavorsLabel(flavors);
            bindGroupVisibility(item);
            bindTexts(item);
        }

        private void bindFlavorsLabel(boolean flavors) {
            AppCompatTextView groupText = (AppCompatTextView) itemView.findViewById(AppIds.id.group_text);

            groupText.setText(flavors ? context.getString(R.string.vademecum_flavors_label) : "Producto");
        }

        private void bindGroupVisibility(PresentationUI item) {
            // The position is within this nested adapter, so 0 means the first presentation of the
            // group, not the first row on screen.
            int position = getAdapterPosition();

            // the group header is only shown on the first row
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_container), position == 0, 0, 2, null);
            // getCode, getName and getSapCode are read with length(), so they must return non-null
            // strings or this throws NullPointerException. An empty code such as "" hides both the
            // value and its label, while "123" shows both; each label view is kept in step with
            // its value view.
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_ci_value), item.getCode().length() > 0, 0, 2, null);
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_ci), item.getCode().length() > 0, 0, 2, null);
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_cn_value), item.getName().length() > 0, 0, 2, null);
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_cn), item.getName().length() > 0, 0, 2, null);
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_csap_value), item.getSapCode().length() > 0, 0, 2, null);
            ViewExtensionsKt.setVisible$default(itemView.findViewById(AppIds.id.group_csap), item.getSapCode().length() > 0, 0, 2, null);
        }

        private void bindTexts(PresentationUI item) {
            // Values are written after visibility is decided, so hidden views still receive their
            // empty text. The text value has no visibility rule of its own here.
            AppCompatTextView groupTextValue = (AppCompatTextView) itemView.findViewById(AppIds.id.group_text_value);
            groupTextValue.setText(item.getText());
            AppCompatTextView groupCiValue = (AppCompatTextView) itemView.findViewById(AppIds.id.group_ci_value);
            groupCiValue.setText(item.getCode());
            AppCompatTextView groupCnValue = (AppCompatTextView) itemView.findViewById(AppIds.id.group_cn_value);
            groupCnValue.setText(item.getName());
            AppCompatTextView groupCsapValue = (AppCompatTextView) itemView.findViewById(AppIds.id.group_csap_value);
            groupCsapValue.setText(item.getSapCode());
        }
    }
}
