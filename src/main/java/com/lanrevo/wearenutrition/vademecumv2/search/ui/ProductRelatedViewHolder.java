/*
 * Fills one related-product list row: the product image, a title, a "Formato"-prefixed subtitle, a
 * favourite icon chosen from a list of favourite ids, and text coloured by whether the product is
 * published. The adapter calls bind(Object), which casts the value and passes it to bindItem;
 * bindItem then attaches click listeners built from whichever callbacks are set at that moment.
 * Image, title and description share the item callback, and the icon has its own. Set the
 * callbacks and favourite ids before binding, because bindItem reads them only while it runs.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds.ViewIds;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class ProductRelatedViewHolder extends EmptyAwareAdapter.ViewHolder {
   /**
    * Callback for the favourite icon; it is read only during bindItem, so a change takes effect at
    * the next bind.
    */
   private Function1<? super VademecumV2HomeProductUI, Unit> onIconClickListener;
   /**
    * Callback shared by taps on the image, title and description; when null, this bind attaches no
    * listener to those three views.
    */
   private Function1<? super VademecumV2HomeProductUI, Unit> onItemClickListener;
   /**
    * Product from the last bind, which is passed to the click listeners so a tap reports the
    * product shown in the row.
    */
   private VademecumV2HomeProductUI boundItem;
   /**
    * Product ids, as integers, that the icon treats as favourites; the list reference is used as
    * given.
    */
   private List<Integer> favoriteIds;

   public final void setOnIconClickListener(Function1<? super VademecumV2HomeProductUI, Unit> listener) {
      this.onIconClickListener = listener;
   }

   public final void setOnItemClickListener(Function1<? super VademecumV2HomeProductUI, Unit> listener) {
      this.onItemClickListener = listener;
   }

   @Override
   public void bind(Object item) {
      // Adapter entry point; the cast throws ClassCastException if the adapter supplies any other
      // type.
      this.bindItem((VademecumV2HomeProductUI) item);
   }

   /**
    * The item is stored first and the listeners attached last, so the listeners capture this item.
    * getId() must hold a decimal integer, because Integer.parseInt throws NumberFormatException
    * otherwise. For example, with favoriteIds [12, 40], id "40" gets the remove icon and id "41"
    * gets the add icon.
    */
   public void bindItem(VademecumV2HomeProductUI item) {
      this.boundItem = item;
      View view = this.itemView;
      ImageView image = (ImageView) view.findViewById(ViewIds.item_product_related_image);
      ViewExtensionsKt.loadUrl$default(image, item.getImg(), null, 2, null);
      // The icon offers removal for products already in the favourites list
      ((AppCompatImageView) view.findViewById(ViewIds.item_product_related_icon)).setImageResource(this.favoriteIds.contains(Integer.parseInt(item.getId())) ? R.drawable.ic_ui_24_px_outline_2_favourite_3_remove : R.drawable.ic_ui_24_px_outline_2_favourite_3_add);
      // The title and the description follow the same colour rule: darkIndigo when isPublished()
      // is true, and complementary_red otherwise.
      AppCompatTextView title = (AppCompatTextView) view.findViewById(ViewIds.item_product_related_title);
      ViewExtensionsKt.setHtmlText((TextView) title, item.getTitle());
      ((AppCompatTextView) view.findViewById(ViewIds.item_product_related_title)).setTextColor(item.isPublished() ? view.getContext().getColor(R.color.darkIndigo) : view.getContext().getColor(R.color.complementary_red));
      AppCompatTextView description = (AppCompatTextView) view.findViewById(ViewIds.item_product_related_description);

      // An empty subtitle leaves the description blank instead of showing the bare prefix; for
      // example, the subtitle "500 g" becomes "Formato 500 g".
      String subtitle = "";
      if (item.getSubtitle().length() > 0) {
         subtitle = "Formato " + item.getSubtitle();
      }

      ViewExtensionsKt.setHtmlText((TextView) description, subtitle);
      ((AppCompatTextView) view.findViewById(ViewIds.item_product_related_description)).setTextColor(item.isPublished() ? view.getContext().getColor(R.color.darkIndigo) : view.getContext().getColor(R.color.complementary_red));
      // Each listener receives the item object itself rather than reading the field when clicked,
      // so a later rebind does not change what an existing listener reports.
      this.bindClickListeners(this.boundItem);
   }

   /**
    * Each call creates new listener objects that capture the item. A view whose callback is null
    * at this point is not touched.
    */
   private final void bindClickListeners(VademecumV2HomeProductUI item) {
      Function1<? super VademecumV2HomeProductUI, Unit> listener = this.onItemClickListener;
      if (listener != null) {
         View view = this.itemView;
         ((AppCompatImageView) view.findViewById(ViewIds.item_product_related_image)).setOnClickListener(new ProductRelatedViewHolder.ImageClickListener(listener, this, item));
         ((AppCompatTextView) view.findViewById(ViewIds.item_product_related_description)).setOnClickListener(new ProductRelatedViewHolder.DescriptionClickListener(listener, this, item));
         ((AppCompatTextView) view.findViewById(ViewIds.item_product_related_title)).setOnClickListener(new ProductRelatedViewHolder.TitleClickListener(listener, this, item));
      }

      // The icon callback is checked separately from the item callback, so either one can be set
      // without the other.
      listener = this.onIconClickListener;
      if (listener != null) {
         View view = this.itemView;
         ((AppCompatImageView) view.findViewById(ViewIds.item_product_related_icon)).setOnClickListener(new ProductRelatedViewHolder.IconClickListener(listener, this, item));
      }
   }

   /**
    * This does not refresh a row that is already bound; call it before bindItem, or rebind
    * afterwards.
    */
   public final void setFavoriteIds(List<Integer> favoriteIds) {
      this.favoriteIds = favoriteIds;
   }

   public ProductRelatedViewHolder(Context context, View itemView) {
      super(itemView);
      // The list starts empty so the contains check in bindItem works even if setFavoriteIds is
      // never called; in that case every product shows the add icon.
      this.favoriteIds = CollectionsKt.emptyList();
   }

   /**
    * Sends the captured item to the item callback when the image is tapped; all four listener
    * classes work this way and differ only in the view they are set on.
    */
   static final class ImageClickListener implements OnClickListener {
      final Function1 listener;
      final ProductRelatedViewHolder holder;
      final VademecumV2HomeProductUI item;

      @Override
      public final void onClick(View view) {
         this.listener.invoke(this.item);
      }

      ImageClickListener(Function1 listener, ProductRelatedViewHolder holder, VademecumV2HomeProductUI item) {
         this.listener = listener;
         this.holder = holder;
         this.item = item;
      }
   }

   /**
    * Set on the description view and wired to the item callback.
    */
   static final class DescriptionClickListener implements OnClickListener {
      final Function1 listener;
      final ProductRelatedViewHolder holder;
      final VademecumV2HomeProductUI item;

      @Override
      public final void onClick(View view) {
         this.listener.invoke(this.item);
      }

      DescriptionClickListener(Function1 listener, ProductRelatedViewHolder holder, VademecumV2HomeProductUI item) {
         this.listener = listener;
         this.holder = holder;
         this.item = item;
      }
   }

   /**
    * Set on the title view and wired to the item callback.
    */
   static final class TitleClickListener implements OnClickListener {
      final Function1 listener;
      final ProductRelatedViewHolder holder;
      final VademecumV2HomeProductUI item;

      @Override
      public final void onClick(View view) {
         this.listener.invoke(this.item);
      }

      TitleClickListener(Function1 listener, ProductRelatedViewHolder holder, VademecumV2HomeProductUI item) {
         this.listener = listener;
         this.holder = holder;
         this.item = item;
      }
   }

   /**
    * Sends the captured item to the icon callback instead of the item callback.
    */
   static final class IconClickListener implements OnClickListener {
      final Function1 listener;
      final ProductRelatedViewHolder holder;
      final VademecumV2HomeProductUI item;

      @Override
      public final void onClick(View view) {
         this.listener.invoke(this.item);
      }

      IconClickListener(Function1 listener, ProductRelatedViewHolder holder, VademecumV2HomeProductUI item) {
         this.listener = listener;
         this.holder = holder;
         this.item = item;
      }
   }
}
