/*
 * Shows featured products in a list whose row items are integer product ids, not product objects.
 * For each id, a ProductViewHolder scans productsList for the product whose string id equals that
 * number. It then fills the title, description, image and favourite icon, and attaches click
 * listeners built from the two callbacks given to the constructor. productsList and favoriteItems
 * are shared by every row and must be set before any row binds, because their getters throw when
 * they are unset. Text colour depends on whether the product is published, and the icon depends on
 * whether its id is in favoriteItems.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds.ViewIds;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class FeaturedProductsAdapter extends EmptyAwareAdapter {

    private final Context context;
    /**
     * Either callback may be null; setClickListeners then skips the views that callback would
     * serve.
     */
    private final Function1<VademecumV2HomeProductUI, Unit> onProductClick;
    /**
     * Searched in full on every bind and read through getProductsList, which throws if this was
     * never set.
     */
    public List<VademecumV2HomeProductUI> productsList;
    private final Function1<VademecumV2HomeProductUI, Unit> onFavoriteClick;
    /**
     * Ids of favourite products; a row whose id is in this list shows the remove icon.
     */
    public List<Integer> favoriteItems;

    /**
     * Only context is null-checked. The casts only narrow the generic type, and the callbacks are
     * invoked only with a product.
     */
    public FeaturedProductsAdapter(Context context, Function1<? super VademecumV2HomeProductUI, Unit> onProductClick, Function1<? super VademecumV2HomeProductUI, Unit> onFavoriteClick) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.onProductClick = (Function1<VademecumV2HomeProductUI, Unit>) onProductClick;
        this.onFavoriteClick = (Function1<VademecumV2HomeProductUI, Unit>) onFavoriteClick;
    }

    /** The rows: the ids of the featured products, looked up in productsList when bound. */
    public final void setFeaturedProducts(List<Integer> list) {
        setItems(list);
    }

    public final void setProductsList(List<VademecumV2HomeProductUI> list) {
        // A null list is rejected here, so a null field can only mean the list was never set.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.productsList = list;
    }

    public final List<VademecumV2HomeProductUI> getProductsList() {
        List<VademecumV2HomeProductUI> list = this.productsList;
        // Acts like a Kotlin lateinit property: reading it before setProductsList throws
        // UninitializedPropertyAccessException instead of returning null.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsList");
        }
        return list;
    }

    public final void setFavoriteItems(List<Integer> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.favoriteItems = list;
    }

    public final List<Integer> getFavoriteItems() {
        List<Integer> list = this.favoriteItems;
        // Same rule as getProductsList: setFavoriteItems must run before the first bind.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteItems");
        }
        return list;
    }

    @Override
    public EmptyAwareAdapter.ViewHolder<Integer> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = ViewExtensionsKt.inflateLayout(viewGroup, (int) R.layout.item_vademecumv2_featured);
        return new ProductViewHolder(view);
    }

    /**
     * Binds one row, reading productsList, favoriteItems, context and both callbacks from the
     * enclosing adapter.
     */
    public final class ProductViewHolder extends EmptyAwareAdapter.ViewHolder {

        public ProductViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }

        // The bound item is the product id.
        @Override
        public void bind(Object obj) {
            // Casting through Number unboxes the Integer item; a non-numeric item would throw
            // ClassCastException.
            bind(((Number) obj).intValue());
        }

        public void bind(int i) {
            showProduct(i);
        }

        private final void showProduct(int i) {
            // Linear scan with no break: every product whose id matches is bound in turn, so with
            // duplicates the last one wins, and with no match the row's views are left as they
            // were.
            for (VademecumV2HomeProductUI product : FeaturedProductsAdapter.this.getProductsList()) {
                // Compares strings, so row id 42 matches a product id "42" but not "042".
                if (Intrinsics.areEqual((Object) product.getId(), (Object) String.valueOf(i))) {
                    // The title and description are set as HTML, and both are coloured darkIndigo
                    // when the product is published and complementary_red_dark otherwise.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_title_text);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "itemView.item_vademecumv2_fatured_title_text");
                    ViewExtensionsKt.setHtmlText(appCompatTextView, product.getTitle());
                    ((AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_title_text)).setTextColor(product.isPublished() ? FeaturedProductsAdapter.this.context.getColor(R.color.darkIndigo) : FeaturedProductsAdapter.this.context.getColor(R.color.complementary_red_dark));
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_description_text);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "itemView.item_vademecumv2_fatured_description_text");
                    ViewExtensionsKt.setHtmlText(appCompatTextView2, product.getDescription());
                    // An empty image URL skips loading and clears the image view.
                    if (product.getImg().length() > 0) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_image);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "itemView.item_vademecumv2_fatured_image");
                        // Loads the URL through the library extension and leaves its optional
                        // argument at the default.
                        ViewExtensionsKt.loadUrl$default((ImageView) appCompatImageView, product.getImg(), null, 2, null);
                    } else {
                        ((AppCompatImageView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_image)).setImageDrawable(null);
                    }
                    ((AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_description_text)).setTextColor(product.isPublished() ? FeaturedProductsAdapter.this.context.getColor(R.color.darkIndigo) : FeaturedProductsAdapter.this.context.getColor(R.color.complementary_red_dark));
                    ((AppCompatImageView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_icon)).setImageResource(FeaturedProductsAdapter.this.getFavoriteItems().contains(Integer.valueOf(i)) ? R.drawable.ic_ui_24_px_outline_2_favourite_3_remove : R.drawable.ic_ui_24_px_outline_2_favourite_3_add);
                    // The icon set just above shows remove when favoriteItems holds the row id and
                    // add otherwise; listeners are rebuilt afterwards so taps report this product.
                    setClickListeners(product);
                }
            }
        }

        /**
         * The image, description and title share the product-click callback, while the icon uses
         * the favourite-click callback. Each call replaces the listeners set by the previous bind.
         */
        private final void setClickListeners(VademecumV2HomeProductUI vademecumV2HomeProductUI) {
            Function1<VademecumV2HomeProductUI, Unit> productClick = FeaturedProductsAdapter.this.onProductClick;
            // A null product callback skips wiring all three product views.
            if (productClick != null) {
                ((AppCompatImageView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_image)).setOnClickListener(new FeaturedImageClickListener(productClick, this, vademecumV2HomeProductUI));
                ((AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_description_text)).setOnClickListener(new FeaturedDescriptionClickListener(productClick, this, vademecumV2HomeProductUI));
                ((AppCompatTextView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_title_text)).setOnClickListener(new FeaturedTitleClickListener(productClick, this, vademecumV2HomeProductUI));
            }
            Function1<VademecumV2HomeProductUI, Unit> favoriteClick = FeaturedProductsAdapter.this.onFavoriteClick;
            if (favoriteClick != null) {
                ((AppCompatImageView) this.itemView.findViewById(ViewIds.item_vademecumv2_fatured_icon)).setOnClickListener(new FeaturedIconClickListener(favoriteClick, this, vademecumV2HomeProductUI));
            }
        }
    }
}
