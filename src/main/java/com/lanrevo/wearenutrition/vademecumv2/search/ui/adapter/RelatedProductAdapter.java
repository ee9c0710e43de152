/*
 * Creates holders for related products and attaches to each one a callback for item taps, a second
 * callback for icon taps, and the current list of favorite ids. The list must be set with
 * setFavoriteItems before the first holder is created; otherwise creation throws
 * UninitializedPropertyAccessException.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.ProductRelatedViewHolder;

import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class RelatedProductAdapter extends EmptyAwareAdapter {
    private final Context context;
    /**
     * Read only when a holder is created, so a later setFavoriteItems call changes only what
     * holders created after it receive.
     */
    public List<Integer> favoriteItems;
    private final Function1<VademecumV2HomeProductUI, Unit> productClickFun;
    private final Function1<VademecumV2HomeProductUI, Unit> relatedClickFun;

    public RelatedProductAdapter(Context context, Function1<? super VademecumV2HomeProductUI, Unit> clickFun, Function1<? super VademecumV2HomeProductUI, Unit> relatedClickFun) {
        super();
        this.context = context;
        this.productClickFun = (Function1<VademecumV2HomeProductUI, Unit>) clickFun;
        this.relatedClickFun = (Function1<VademecumV2HomeProductUI, Unit>) relatedClickFun;
    }

    public final void setFavoriteItems(List<Integer> list) {
        this.favoriteItems = list;
    }

    @Override
    public ViewHolder<VademecumV2HomeProductUI> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is passed to the holder along with the inflated related-product layout. The
        // view type is ignored.
        ProductRelatedViewHolder productRelatedViewHolder = new ProductRelatedViewHolder(this.context, ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecum_v2_product_related));
        productRelatedViewHolder.setOnItemClickListener(this.productClickFun);
        // The related callback is wired to the icon, separately from the tap on the whole item.
        productRelatedViewHolder.setOnIconClickListener(this.relatedClickFun);
        List<Integer> list = this.favoriteItems;
        if (list != null) {
            productRelatedViewHolder.setFavoriteIds(list);
            return productRelatedViewHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteItems");
        throw null;
    }
}
