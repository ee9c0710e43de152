/*
 * Renders related products from a list of product id strings. Each row looks up its id among the
 * home model's products and draws the match's title, subtitle, image and favourite icon, then
 * attaches click callbacks. The favourites list is held by reference, so callers change it in
 * place and call refreshFavorites to redraw the icons. Taps on the row and on the title go to
 * onItemClick, and taps on the icon go to onIconClick. Each listener carries the product found
 * during that bind.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;

import java.util.List;
import java.util.Objects;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

/**
 * Vademecum v2 Related Product Adapter
 */
public final class RelatedProductsAdapter extends EmptyAwareAdapter<String> {

    /**
     * Rows carry only ids; every bind scans getProducts() in order to find the product with the
     * matching id.
     */
    private final VademecumV2HomeUI homeModel;
    /**
     * Holds favourite product ids as integers. Row ids are parsed with Integer.parseInt before the
     * lookup, so the row "42" matches 42. The list is stored as given, so the caller's later
     * changes appear on the next bind.
     */
    private final List<Integer> favorites;
    /**
     * May be null, in which case neither the row nor the title gets a click listener.
     */
    private final Function1<VademecumV2HomeProductUI, Unit> onItemClick;
    private final Function1<VademecumV2HomeProductUI, Unit> onIconClick;
    private final Context context;

    /**
     * The wildcard-typed callbacks are cast to the exact type. Passing a VademecumV2HomeProductUI
     * to them stays valid for any type they were declared with under "? super".
     */
    @SuppressWarnings("unchecked")
    public RelatedProductsAdapter(VademecumV2HomeUI vademecumV2HomeUI,
                                  List<Integer> listFavorites,
                                  Function1<? super VademecumV2HomeProductUI, Unit> onItemClick,
                                  Function1<? super VademecumV2HomeProductUI, Unit> onIconClick,
                                  Context context) {
        this.homeModel = vademecumV2HomeUI;
        this.favorites = listFavorites;
        this.onItemClick = (Function1<VademecumV2HomeProductUI, Unit>) onItemClick;
        this.onIconClick = (Function1<VademecumV2HomeProductUI, Unit>) onIconClick;
        this.context = context;
    }

    /** The rows: the ids of the products to show. */
    public final void setProductIds(List<String> productIds) {
        setItems(productIds);
    }

    /** Redraws the rows after the favourites list (the same list object) has changed. */
    public final void refreshFavorites() {
        refresh();
    }

    /**
     * Returns the same list instance the adapter reads, so changes made through it affect the
     * icons once rows are rebound.
     */
    public final List<Integer> getFavorites() {
        return favorites;
    }

    public final Function1<VademecumV2HomeProductUI, Unit> getOnItemClick() {
        return onItemClick;
    }

    public final Function1<VademecumV2HomeProductUI, Unit> getOnIconClick() {
        return onIconClick;
    }

    @Override
    public ViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedProductViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_vademecum_v2_product_related));
    }

    public final class RelatedProductViewHolder extends ViewHolder<String> {

        public RelatedProductViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(String item) {
            bindProduct(item);
        }

        private void bindProduct(String id) {
            // If no product matches the id, nothing in the row is touched, so a recycled row keeps
            // the title, image and listeners of its earlier item. If several products share the
            // id, each one is bound in turn and the last one remains.
            for (VademecumV2HomeProductUI foundProduct : RelatedProductsAdapter.this.homeModel.getProducts()) {
                // Objects.equals accepts a null product id or row id; null is never equal to a
                // non-null id.
                if (Objects.equals(foundProduct.getId(), id)) {
                    bindFavoriteIcon(id);
                    AppCompatTextView title = (AppCompatTextView) itemView.findViewById(AppIds.id.item_product_related_title);
                    ViewExtensionsKt.setHtmlText((TextView) title, foundProduct.getTitle());

                    AppCompatTextView titleColored = (AppCompatTextView) itemView.findViewById(AppIds.id.item_product_related_title);
                    // Published products are coloured darkIndigo and unpublished ones
                    // complementary_red. Context.getColor(int) requires API level 23 or higher.
                    titleColored.setTextColor((foundProduct.isPublished() ? context.getColor(R.color.darkIndigo) : context.getColor(R.color.complementary_red)));

                    bindDescription(foundProduct);

                    // An empty image string shows the bundled placeholder drawable instead of
                    // loading a URL; getImg must not return null.
                    if (foundProduct.getImg().length() == 0) {
                        ((AppCompatImageView) itemView.findViewById(AppIds.id.item_product_related_image))
                                .setImageResource(R.drawable.ic_product_image_no_image);
                    } else {
                        AppCompatImageView productImage = (AppCompatImageView) itemView.findViewById(AppIds.id.item_product_related_image);

                        ViewExtensionsKt.loadUrl$default((ImageView) productImage, foundProduct.getImg(), null, 2, null);
                    }

                    // These listeners replace any set by an earlier bind of this holder, but only
                    // when the matching callback is non-null.
                    bindClickListeners(foundProduct);
                    bindIconClickListener(foundProduct);
                }
            }
        }

        private void bindDescription(VademecumV2HomeProductUI product) {
            AppCompatTextView description = (AppCompatTextView) itemView.findViewById(AppIds.id.item_product_related_description);
            // An empty subtitle clears the text; any other subtitle is inserted into the
            // vademecum_format_detail_single format string. The description uses the same
            // publication colours as the title.
            description.setText(product.getSubtitle().length() == 0 ? "" : context.getString(R.string.vademecum_format_detail_single, product.getSubtitle()));
            AppCompatTextView descriptionColored = (AppCompatTextView) itemView.findViewById(AppIds.id.item_product_related_description);
            descriptionColored.setTextColor((product.isPublished() ? context.getColor(R.color.darkIndigo) : context.getColor(R.color.complementary_red)));
        }

        /**
         * Row ids must be decimal integers, since Integer.parseInt throws NumberFormatException
         * for an id such as "abc". A favourite gets the remove drawable and any other product gets
         * the add drawable.
         */
        private void bindFavoriteIcon(String id) {
            ((AppCompatImageView) itemView.findViewById(AppIds.id.item_product_related_icon))
                    .setImageResource(favorites.contains(Integer.parseInt(id)) ? R.drawable.ic_ui_24_px_outline_2_favourite_3_remove : R.drawable.ic_ui_24_px_outline_2_favourite_3_add);
        }

        private void bindClickListeners(VademecumV2HomeProductUI product) {
            Function1<VademecumV2HomeProductUI, Unit> callback = onItemClick;

            // With a null onItemClick, neither this listener nor the title listener below is set.
            if (callback != null) {
                itemView.setOnClickListener(new RelatedProductItemClickListener(callback, this, product));
            }

            Function1<VademecumV2HomeProductUI, Unit> callback2 = onItemClick;

            // A listener on the title makes the title handle its own taps, so it forwards them to
            // the same onItemClick as the row.
            if (callback2 != null) {
                ((AppCompatTextView) itemView.findViewById(AppIds.id.item_product_related_title))
                        .setOnClickListener(new RelatedProductTitleClickListener(callback2, this, product));
            }
        }

        private void bindIconClickListener(VademecumV2HomeProductUI product) {
            Function1<VademecumV2HomeProductUI, Unit> callback = onIconClick;

            // A null onIconClick leaves the icon with whatever listener it had before.
            if (callback != null) {
                ((AppCompatImageView) itemView.findViewById(AppIds.id.item_product_related_icon))
                        .setOnClickListener(new RelatedProductIconClickListener(callback, this, product));
            }
        }

        /**
         * Captures the product at bind time, so a tap reports the product the row showed when it
         * last matched an id.
         */
        final class RelatedProductItemClickListener implements View.OnClickListener {

            final Function1<VademecumV2HomeProductUI, Unit> callback;
            final RelatedProductViewHolder holder;
            final VademecumV2HomeProductUI product;

            @Override
            public final void onClick(View view) {
                // The Unit returned by the callback is discarded.
                callback.invoke(product);
            }

            RelatedProductItemClickListener(Function1<VademecumV2HomeProductUI, Unit> callback, RelatedProductViewHolder holder, VademecumV2HomeProductUI product) {
                this.callback = callback;
                this.holder = holder;
                this.product = product;
            }
        }

        /**
         * Forwards title taps to onItemClick, the same way the row listener does.
         */
        final class RelatedProductTitleClickListener implements View.OnClickListener {

            final Function1<VademecumV2HomeProductUI, Unit> callback;
            final RelatedProductViewHolder holder;
            final VademecumV2HomeProductUI product;

            @Override
            public final void onClick(View view) {
                callback.invoke(product);
            }

            RelatedProductTitleClickListener(Function1<VademecumV2HomeProductUI, Unit> callback, RelatedProductViewHolder holder, VademecumV2HomeProductUI product) {
                this.callback = callback;
                this.holder = holder;
                this.product = product;
            }
        }

        /**
         * Forwards icon taps to onIconClick with the product captured when the row was bound.
         */
        final class RelatedProductIconClickListener implements View.OnClickListener {

            final Function1<VademecumV2HomeProductUI, Unit> callback;
            final RelatedProductViewHolder holder;
            final VademecumV2HomeProductUI product;

            @Override
            public final void onClick(View view) {
                callback.invoke(product);
            }

            RelatedProductIconClickListener(Function1<VademecumV2HomeProductUI, Unit> callback, RelatedProductViewHolder holder, VademecumV2HomeProductUI product) {
                this.callback = callback;
                this.holder = holder;
                this.product = product;
            }
        }
    }
}
