/*
 * Binds category rows for a list whose content depends on a VademecumV2HomeConfiguration and on a
 * VademecumV2ParamsListUI of patients and diets. Each view holder takes the bound category's id
 * and searches the list that the configuration selects for entries with the same id. For each
 * match it writes that entry's name as HTML into the title and a product count into the quantity
 * view. It then attaches click listeners that report the category and the matched name to the
 * onItemClick callback. The configuration, the params list and the callback are captured once in
 * the constructor and shared by every holder.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeConfiguration;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2DietUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2PatientUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class CategoryAdapter extends EmptyAwareAdapter<VademecumV2HomeCategoryUI> {

    /**
     * Read on every bind to choose the lookup list. Only PATIENTS and DIETS fill a row; any other
     * value leaves the inflated layout untouched.
     */
    private VademecumV2HomeConfiguration configuration;
    private final VademecumV2ParamsListUI paramsList;
    /**
     * The constructor does not null-check this callback. When it is null, setClickListeners
     * attaches nothing, so rows still render but ignore taps.
     */
    private final Function2<VademecumV2HomeCategoryUI, String, Unit> onItemClick;

    public CategoryAdapter(VademecumV2HomeConfiguration vademecumV2HomeConfiguration,
                           VademecumV2ParamsListUI vademecumV2ParamsList,
                           Function2<? super VademecumV2HomeCategoryUI, ? super String, Unit> onItemClick) {

        Intrinsics.checkNotNullParameter(vademecumV2HomeConfiguration, "vademecumV2HomeConfiguration");
        Intrinsics.checkNotNullParameter(vademecumV2ParamsList, "vademecumV2ParamsList");
        this.configuration = vademecumV2HomeConfiguration;
        this.paramsList = vademecumV2ParamsList;
        // The cast drops the wildcard bounds so the callback fits the field type; it is only ever
        // invoked with a category and a String.
        this.onItemClick = (Function2<VademecumV2HomeCategoryUI, String, Unit>) onItemClick;
    }

    @Override
    public EmptyAwareAdapter.ViewHolder<VademecumV2HomeCategoryUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row uses the same item_vademecumv2_category layout and the
        // same holder class.
        return new CategoryViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_category));
    }


    public final class CategoryViewHolder extends EmptyAwareAdapter.ViewHolder<VademecumV2HomeCategoryUI> {

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void bind(VademecumV2HomeCategoryUI item) {
            // Routes through bindCategory so the item is null-checked before any view is touched.
            bindCategory(item);
        }

        public void bindCategory(VademecumV2HomeCategoryUI item) {
            Intrinsics.checkNotNullParameter(item, "item");
            bindByType(item);
        }

        /**
         * Matching is by id equality. When several entries share the category's id, each one
         * rewrites the views and replaces the listeners, so the last match wins. When none
         * matches, the holder keeps the text and listeners from its previous binding.
         */
        private final void bindByType(VademecumV2HomeCategoryUI category) {

            switch (configuration) {

            case PATIENTS:
                for (VademecumV2PatientUi patient : paramsList.getPatients()) {
                    if (Intrinsics.areEqual(patient.getId(), category.getId())) {

                        AppCompatTextView title = itemView.findViewById(com.lanrevo.wearenutrition.R.id.item_vademecumv2_title);
                        Intrinsics.checkNotNullExpressionValue(title, "itemView.item_vademecumv2_title");
                        ViewExtensionsKt.setHtmlText(title, patient.getName());

                        AppCompatTextView quantity = itemView.findViewById(com.lanrevo.wearenutrition.R.id.item_vademecumv2_quantity);
                        Intrinsics.checkNotNullExpressionValue(quantity, "itemView.item_vademecumv2_quantity");
                        // Patient rows count the category's products plus those of its direct
                        // children. Example: 3 own products and children holding 2 and 4 show "9".
                        quantity.setText(countItems(category));

                        setClickListeners(category, patient.getName());
                    }
                }
                break;
            case DIETS:
                for (VademecumV2DietUi diet : paramsList.getDiets()) {
                    if (Intrinsics.areEqual(diet.getId(), category.getId())) {

                        AppCompatTextView title = itemView.findViewById(com.lanrevo.wearenutrition.R.id.item_vademecumv2_title);
                        Intrinsics.checkNotNullExpressionValue(title, "itemView.item_vademecumv2_title");
                        ViewExtensionsKt.setHtmlText(title, diet.getName());

                        AppCompatTextView quantity = itemView.findViewById(com.lanrevo.wearenutrition.R.id.item_vademecumv2_quantity);
                        Intrinsics.checkNotNullExpressionValue(quantity, "itemView.item_vademecumv2_quantity");
                        // Diet rows count only the category's own products, so the same category
                        // as above would show "3" here.
                        quantity.setText(String.valueOf(category.getProducts().size()));

                        setClickListeners(category, diet.getName());
                    }
                }
                break;

            default:
                break;
            }

        }

        // Products of the category plus the products of its child categories.
        private final String countItems(VademecumV2HomeCategoryUI category) {
            // Only one level is summed; products held by grandchildren are not added.
            int size = category.getProducts().size();

            // The early return gives the same result the loop would give on an empty child list.
            if (category.getChildren().isEmpty()) {
                return String.valueOf(size);
            }

            for (VademecumV2HomeCategoryUI child : category.getChildren()) {
                size += child.getProducts().size();
            }

            return String.valueOf(size);
        }

        private final void setClickListeners(final VademecumV2HomeCategoryUI category, final String name) {

            // The field is copied to a local before the null check. Both listeners receive the
            // same callback and arguments, so a row tap and a title tap report identically.
            final Function2 listener = onItemClick;

            if (listener != null) {
                itemView.setOnClickListener(new CategoryItemClickListener(listener, this, category, name));
            }

            final Function2 titleClickListener = onItemClick;

            // A clickable child consumes its own touch on Android. A tap on the title therefore
            // fires this listener and not the row listener.
            if (titleClickListener != null) {
                ((AppCompatTextView)itemView.findViewById(com.lanrevo.wearenutrition.R.id.item_vademecumv2_title))
                             .setOnClickListener(new CategoryTitleClickListener(titleClickListener, this, category, name));
            }
        }
    }
}
