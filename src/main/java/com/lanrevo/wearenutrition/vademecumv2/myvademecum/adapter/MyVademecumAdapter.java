/*
 * Shows the user's saved products as a reorderable list. Each row is an int id in myVademecumList,
 * which bindItem resolves against products by text comparison before filling the row and attaching
 * its listeners. Taps on the info area, image, title and description go to the item callback, and
 * taps on the icon go to the icon callback. Each tap goes through a small listener that holds the
 * matched product. Pressing the drag handle passes the holder to the SwipeActionListener.
 * onItemMove and onRowClear report reordering and release to that same listener.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag.SwipeActionListener;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

import java.util.Collections;
import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;

public final class MyVademecumAdapter extends RecyclerView.Adapter<MyVademecumAdapter.VademecumViewHolder> {

    private final Context context;
    private final SwipeActionListener dragListener;
    private final kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> onItemClickListener;
    private final kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> onIconClickListener;
    /**
     * This is the same list the caller passed in, not a copy. bindItem searches it by id, and
     * onItemMove swaps its elements in place, so it must be mutable.
     */
    private List<VademecumV2HomeProductUI> products;
    /**
     * Sets both the row count and the row order. It starts null, so setMyVademecumList must be
     * called before the RecyclerView asks for getItemCount.
     */
    public List<Integer> myVademecumList;

    /**
     * Replaces the reference without notifying the adapter. Visible rows change only when
     * something else triggers a refresh.
     */
    public final void setMyVademecumList(List<Integer> list) {
        myVademecumList = list;
    }

    /**
     * The log tag is worked out once per instance through Kotlin reflection and gives the simple
     * class name.
     */
    private String tag = Reflection.getOrCreateKotlinClass(MyVademecumAdapter.class).getSimpleName();

    @Override
    public int getItemCount() {
        return myVademecumList.size();
    }

    @Override
    public VademecumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VademecumViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public MyVademecumAdapter(Context context, SwipeActionListener startDragListener,
                              List<VademecumV2HomeProductUI> productsList, kotlin.jvm.functions.Function1<? super VademecumV2HomeProductUI, Unit> onItemClickListener, kotlin.jvm.functions.Function1<? super VademecumV2HomeProductUI, Unit> onIconClickListener) {
        super();
        this.context = context;
        dragListener = startDragListener;
        products = productsList;
        // This unchecked cast narrows the wildcard callbacks. It holds because the adapter only
        // invokes them with a VademecumV2HomeProductUI.
        this.onItemClickListener = (kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit>) onItemClickListener;
        this.onIconClickListener = (kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit>) onIconClickListener;
    }

    public void bindItem(VademecumViewHolder holder, int position) {
        // The row position indexes myVademecumList. The int id is then compared as text, so id 42
        // matches a product whose getId() returns "42".
        int id = myVademecumList.get(position);
        // Linear scan over every product. If none matches, the holder keeps whatever it showed
        // before. If several match, each is bound in turn and the last one wins.
        for (VademecumV2HomeProductUI product : products) {
            if (Intrinsics.areEqual(product.getId(), String.valueOf(id))) {
                holder.bind(context, product);

                kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> tOnItemClickListener = this.onItemClickListener;
                // The item callback is optional. When it is null, none of the four views below
                // gets a listener in this pass.
                if (tOnItemClickListener != null) {
                    // Each listener holds the product matched in this pass, so a recycled holder
                    // reports the product it was last bound to.
                    holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_info_container).setOnClickListener(new InfoClickListener(tOnItemClickListener, product, this, id, holder));

                    kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> imageListener = this.onItemClickListener;
                    holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_image).setOnClickListener(new ImageClickListener(imageListener, product, this, id, holder));

                    kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> descriptionListener = this.onItemClickListener;
                    holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_description_text).setOnClickListener(new DescriptionClickListener(descriptionListener, product, this, id, holder));

                    kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> titleListener = this.onItemClickListener;
                    holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_title_text).setOnClickListener(new TitleClickListener(titleListener, product, this, id, holder));
                }

                kotlin.jvm.functions.Function1<VademecumV2HomeProductUI, Unit> iconListener = this.onIconClickListener;
                if (iconListener != null) {
                    holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_icon).setOnClickListener(new IconClickListener(iconListener, product, this, id, holder));
                }

                // Only the first press (ACTION_DOWN) calls onItemSwiped with this holder. Move and
                // up events do nothing further here.
                holder.itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_drag)
                        .setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public final boolean onTouch(View view, android.view.MotionEvent event) {
                                // start dragging as soon as the handle is pressed
                                if (event.getAction() == 0) {
                                    dragListener.onItemSwiped(holder);
                                }
                                // Returning true for every action consumes the whole gesture on
                                // the handle.
                                return true;
                            }
                        });
            }
        }
    }

    public VademecumViewHolder createItemViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vademecumv2_myvademecum, parent, false);
        return new VademecumViewHolder(view);
    }

    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item one slot at a time so the items between shift by one. Moving 1 to 3 swaps
        // (1,2) and then (2,3), leaving the old items 2 and 3 at positions 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(products, i, i + 1);
            }
        } else {
            // Moving 3 to 1 swaps (3,2) and then (2,1). When the two positions are equal this loop
            // does nothing, but the move is still notified. Indexes outside products make
            // Collections.swap throw IndexOutOfBoundsException.
            for (int i = fromPosition; i >= toPosition + 1; i--) {
                Collections.swap(products, i, i - 1);
            }
        }
        // let the adapter update the moved rows
        notifyItemMoved(fromPosition, toPosition);
        // The listener hears of the move only after products and the RecyclerView have been
        // updated.
        dragListener.onItemMoved(fromPosition, toPosition);
    }

    public void onRowSelected(VademecumViewHolder itemViewHolder) {
        // Selection is only logged; no state changes.
        Log.d(tag, "onRowSelected");
    }

    public void onRowClear(VademecumViewHolder itemViewHolder) {
        // The end of a drag is passed to onItemReleased with the holder, the same kind of object
        // onItemSwiped received at the press.
        dragListener.onItemReleased(itemViewHolder);
    }

    public static final class VademecumViewHolder extends RecyclerView.ViewHolder {
        public VademecumViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up each view by id on every bind. Title and description are shown in dark red when
         * the product is unpublished and in dark indigo otherwise.
         */
        public final void bind(Context context, VademecumV2HomeProductUI model) {
            TextView item_myvademecum_fatured_title_text = (TextView) itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_title_text);
            // The title keeps its HTML formatting through the setHtmlText extension. The
            // description is parsed from HTML and turned into plain text with toString, which
            // drops any styling.
            ViewExtensionsKt.setHtmlText(item_myvademecum_fatured_title_text, model.getTitle());
            ((AppCompatTextView) itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_title_text)).setTextColor(model.isPublished() ? context.getColor(R.color.darkIndigo) : context.getColor(R.color.complementary_red_dark));

            ((AppCompatTextView) itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_description_text)).setText(Html.fromHtml(model.getDescription()).toString());
            ((AppCompatTextView) itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_description_text)).setTextColor(model.isPublished() ? context.getColor(R.color.darkIndigo) : context.getColor(R.color.complementary_red_dark));
            AppCompatImageView item_myvademecum_fatured_image = (AppCompatImageView) itemView.findViewById(AppIds.ViewIds.item_myvademecum_fatured_image);
            ViewExtensionsKt.loadUrl$default(item_myvademecum_fatured_image, model.getImg(), null, 2, null);
        }
    }
}
