/*
 * RecyclerView adapter showing one flat, mixed list of vademecum items: whole vademecums, category
 * headers and products. getItemViewType maps each item's class to a code 0, 1 or 2,
 * createItemViewHolder inflates the layout for that code, and onBindViewHolder writes the item's
 * name into the row's name_text view and attaches a click handler. Taps go to the callback given
 * at construction, except on category rows, which get a null callback and so ignore taps. setItems
 * replaces the whole list and redraws every row.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.common.ui.ValueCallback2;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUI;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUICategory;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIItem;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIProduct;

import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;

public final class VademecumAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    private final ValueCallback2<VademecumUIItem> clickListener;
    /**
     * Starts as an empty list so counts and lookups work before the first setItems; it is replaced
     * wholesale, never edited in place.
     */
    private List<? extends VademecumUIItem> items;

    public final void setItems(List<? extends VademecumUIItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        // No diffing is done: every visible row is rebound after any change, even when a search
        // changes a single letter.
        notifyDataSetChanged();
    }

    /**
     * Callers pass an adapter position, which RecyclerView keeps below getItemCount, so the index
     * is in range of the current list.
     */
    private final VademecumUIItem getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public int getItemViewType(int i) {
        // The code returned here is the viewType createItemViewHolder receives, so both mappings
        // must stay in step: VademecumUI gives 0, VademecumUICategory 1, VademecumUIProduct 2, and
        // any other item subtype throws.
        VademecumUIItem item = getItem(i);
        if (item instanceof VademecumUI) {
            return 0;
        }
        if (item instanceof VademecumUICategory) {
            return 1;
        }
        if (item instanceof VademecumUIProduct) {
            return 2;
        }
        throw new UnsupportedOperationException("Unexpected data type");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    /**
     * Turns a view-type code into a holder with its own layout; all three holder classes share
     * BaseViewHolder's binding, so they differ only in the layout inflated. An unknown code
     * throws.
     */
    public BaseViewHolder<VademecumUIItem> createItemViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            baseViewHolder = new ItemViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_vademecum));
        } else {
            if (i == 1) {
                baseViewHolder = new CategoryViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_vademecum_category));
            } else if (i == 2) {
                baseViewHolder = new ProductViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_vademecum_product));
            } else {
                throw new UnsupportedOperationException("Unexpected view type");
            }
        }
        return baseViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Bridges the untyped RecyclerView callback to the typed overload; the cast holds because
        // createItemViewHolder only builds BaseViewHolder subclasses.
        onBindViewHolder((BaseViewHolder) holder, i);
    }

    public void onBindViewHolder(BaseViewHolder<VademecumUIItem> baseViewHolder, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        VademecumUIItem item = getItem(i);
        baseViewHolder.bindItem(item);
        // A listener is set on every bind, categories included, so a recycled row that once showed
        // a product stops forwarding taps once it shows a category.
        baseViewHolder.bindClickListener(item, !(item instanceof VademecumUICategory) ? this.clickListener : null);
    }

    /**
     * Common base for the three row holders; each row layout must contain a view with id
     * name_text, which bindItem looks up on every bind and which fails the not-null check if
     * absent.
     */
    public static abstract class BaseViewHolder<T extends VademecumUIItem> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public final void bindItem(T item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = (TextView) itemView.findViewById(AppIds.ViewIds.name_text);
            Intrinsics.checkNotNullExpressionValue(textView, "name_text");
            textView.setText(item.getName());
        }

        /**
         * Replaces whatever listener the recycled view had with one tied to this item; a null
         * callback gives a listener that ignores taps.
         */
        public final void bindClickListener(VademecumUIItem vademecumUIItem, ValueCallback2<VademecumUIItem> valueCallback2) {
            Intrinsics.checkNotNullParameter(vademecumUIItem, "item");
            itemView.setOnClickListener(new ItemClickListener(valueCallback2, vademecumUIItem));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class CategoryViewHolder<T extends VademecumUIItem> extends BaseViewHolder<T> {
        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final class ItemViewHolder<T extends VademecumUIItem> extends BaseViewHolder<T> {
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final class ProductViewHolder<T extends VademecumUIItem> extends BaseViewHolder<T> {
        public ProductViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * The callback must not be null; it receives every tap on a vademecum or product row.
     */
    public VademecumAdapter(ValueCallback2<VademecumUIItem> valueCallback2) {
        Intrinsics.checkNotNullParameter(valueCallback2, "clickListener");
        this.clickListener = valueCallback2;
        this.items = CollectionsKt.emptyList();
    }
}
