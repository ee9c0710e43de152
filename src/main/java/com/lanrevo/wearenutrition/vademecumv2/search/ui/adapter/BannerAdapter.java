/*
 * Shows one brand per item. Each item is an integer that is matched against the numeric ids of the
 * brands held in the shared category information, and the matching brand's logo or, when it has no
 * logo, its name is shown. A tap passes the brand's id and name to the callback given at
 * construction, wrapped in a search model. The category information must be set through
 * setCategoryInformation before any item is bound, because the getter throws while the field is
 * still null.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds.ViewIds;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2BrandUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.util.Iterator;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class BannerAdapter extends EmptyAwareAdapter {

    /**
     * Binding passes through bind, bindPosition and bindBanner to bindCategoryViews, so a call at
     * any of these levels ends in the same brand lookup.
     */
    public final class BannerViewHolder extends ViewHolder<Integer> {

        public BannerViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Integer data) {
            // Unboxing throws NullPointerException if the item is null.
            bindPosition(data.intValue());
        }

        public void bindPosition(int position) {
            bindBanner(position);
        }

        private final void bindBanner(int position) {
            bindCategoryViews(position);
        }

        // Shows the brand whose id matches the position: its logo if it has one, otherwise its name.
        private final void bindCategoryViews(int position) {
            // getCategoryInformation throws UninitializedPropertyAccessException if the adapter
            // was never given category information.
            Iterator<VademecumV2BrandUi> iterator = getCategoryInformation().getBrands().iterator();
            // The loop does not stop at the first match. If two brands share an id, the last one
            // decides the views and the click target. If none matches, the method returns without
            // touching any view.
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                VademecumV2BrandUi brand = iterator.next();
                // Brand ids are numeric strings. For example, position 3 matches a brand whose id
                // is "3". A non-numeric id makes parseInt throw NumberFormatException.
                if (position == Integer.parseInt(brand.getId())) {
                    View this_$iv = this.itemView;
                    ConstraintLayout constraintLayout = (ConstraintLayout) this_$iv.findViewById(ViewIds.banner_item_container);
                    constraintLayout.setVisibility(View.GONE);
                    View this_$iv2 = this.itemView;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) this_$iv2.findViewById(ViewIds.banner_image_container);
                    constraintLayout2.setVisibility(View.VISIBLE);
                    View this_$iv3 = this.itemView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) this_$iv3.findViewById(ViewIds.item_vademecumv2_banner_title_text);
                    appCompatTextView.setVisibility(View.GONE);
                    // An empty logo string means there is no logo. The name is then shown as HTML
                    // text and the image view is hidden.
                    if (brand.getLogo().length() == 0) {
                        View this_$iv4 = this.itemView;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this_$iv4.findViewById(ViewIds.item_vademecumv2_brand_text);
                        appCompatTextView2.setVisibility(View.VISIBLE);
                        View this_$iv5 = this.itemView;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) this_$iv5.findViewById(ViewIds.item_vademecumv2_brand_image);
                        appCompatImageView.setVisibility(View.GONE);
                        View this_$iv6 = this.itemView;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) this_$iv6.findViewById(ViewIds.item_vademecumv2_brand_text);
                        ViewExtensionsKt.setHtmlText(appCompatTextView3, brand.getName());
                    } else {
                        View this_$iv7 = this.itemView;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) this_$iv7.findViewById(ViewIds.item_vademecumv2_brand_text);
                        appCompatTextView4.setVisibility(View.GONE);
                        View this_$iv8 = this.itemView;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this_$iv8.findViewById(ViewIds.item_vademecumv2_brand_image);
                        appCompatImageView2.setVisibility(View.VISIBLE);
                        View this_$iv9 = this.itemView;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this_$iv9.findViewById(ViewIds.item_vademecumv2_brand_image);
                        // A non-empty logo is loaded as a URL into the image view, and the name
                        // text is hidden.
                        ViewExtensionsKt.loadUrl$default(appCompatImageView3, brand.getLogo(), null, 2, null);
                    }
                    // The position is used as the item id in the click payload.
                    setOnItemClick(position, brand.getName());
                }
            }
        }

        /**
         * When no callback was given, no listener is attached.
         */
        private final void setOnItemClick(int itemId, String name) {
            Function1 clickFun = BannerAdapter.this.clickFun;
            if (clickFun != null) {
                this.itemView.setOnClickListener(new BannerClickListener(clickFun, this, itemId, name));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Shared by every view holder of this adapter. Replacing it affects only items bound after the
     * change.
     */
    public VademecumV2ParamsListUI categoryInformation;
    private final Function1<VademecumSearchInfoModel, Unit> clickFun;

    public BannerAdapter(Function1<? super VademecumSearchInfoModel, Unit> clickFun) {
        this.clickFun = (Function1<VademecumSearchInfoModel, Unit>) clickFun;
    }

    public final void setCategoryInformation(VademecumV2ParamsListUI paramsListUi) {
        this.categoryInformation = paramsListUi;
    }

    /**
     * Throws rather than returning null, so any caller can rely on a non-null result.
     */
    public final VademecumV2ParamsListUI getCategoryInformation() {
        VademecumV2ParamsListUI vademecumV2ParamsListUI = this.categoryInformation;
        if (vademecumV2ParamsListUI != null) {
            return vademecumV2ParamsListUI;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryInformation");
        throw null;
    }

    @Override
    public ViewHolder<Integer> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored. Every item inflates the same banner layout.
        return new BannerViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecumv2_banner));
    }
}
