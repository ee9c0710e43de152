/*
 * A horizontal product row that shows a search result's highlighted title and text and reports
 * taps with the whole product. setInformation stores the product and fills both text views.
 * setListener wires the container, the title and the description to the same callback through
 * three listeners that fetch the product through getProduct. setInformation must come before any
 * tap, since getProduct throws while no product is stored.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.search.data.datasource.model.SearchResponseProduct;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.ViewExtensionsKt;

public final class ProductsItemView extends LinearLayout {
    /**
     * Null until setInformation; read back by the click listeners through getProduct.
     */
    private SearchResponseProduct product;

    /**
     * Lazily created map from view id to child view, filled by findViewCached.
     */
    private HashMap viewCache;

    public ProductsItemView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setOrientation(0);
        ViewExtensionsKt.inflateCustomView(this, R.layout.item_vademecumv2_search_products);
    }

    // Drops the attribute set when bit 2 of the mask is set.
    public ProductsItemView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : set);
    }

    // Gives the click listeners access to the bound product.
    public static final SearchResponseProduct getProduct(ProductsItemView view) {
        SearchResponseProduct product = view.product;
        if (product == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming productInfo, so a tap
            // before setInformation fails rather than passing null to the callback.
            Intrinsics.throwUninitializedPropertyAccessException("productInfo");
        }
        return product;
    }

    public final void setInformation( SearchResponseProduct argInformation) {
        Intrinsics.checkParameterIsNotNull(argInformation, "info");
        // Stored before the texts are set, so listeners attached earlier report this product on
        // the next tap.
        this.product = argInformation;
        TextView textView = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_products_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_products_title");
        // The title and then the description are filled from the product's highlighted variants
        // through setHtmlText.
        ViewExtensionsKt.setHtmlText(textView, argInformation.getHighlightedTitle());

        textView = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_products_description);
        Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_products_description");
        ViewExtensionsKt.setHtmlText(textView, argInformation.getHighlightedText());

    }

    /**
     * Each of the three views gets its own listener, but all of them invoke the same callback with
     * the same product, so a tap on the title, the description or the rest of the container
     * reports the same result. A view with a click listener handles taps on itself, so the
     * container alone would not receive taps that land on the text.
     */
    public final void setListener( Function1<? super SearchResponseProduct, Unit> onClickPredicate) {
        Intrinsics.checkParameterIsNotNull(onClickPredicate, "onClickPredicate");
        ((LinearLayout)this.findViewCached(AppIds.ViewIds.item_search_product_container)).setOnClickListener((OnClickListener)(new ProductsContainerClickListener(onClickPredicate, this)));
        ((TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_products_title)).setOnClickListener((OnClickListener)(new ProductsTitleClickListener(onClickPredicate, this)));
        ((TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_products_description)).setOnClickListener((OnClickListener)(new ProductsDescriptionClickListener(onClickPredicate, this)));
    }

    /**
     * Creates the cache on first use and returns the stored view for the id, looking it up and
     * storing it on a miss; a stored null is searched for again next time.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
