/*
 * Displays one diet item in a list row and reports taps on it. bind, called through the adapter,
 * stores the item and fills in the row's image, title, title colour and disease tags. onClick
 * later passes that stored item to the callback set through setOnItemClick. The stored item and
 * the callback both start null, so a tap before binding, or with no callback set, does nothing.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import java.util.Iterator;
import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class DietViewHolder extends EmptyAwareAdapter.ViewHolder implements View.OnClickListener {
   /**
    * The most recently bound item; onClick reads it so a tap always reports what the row currently
    * shows.
    */
   private NewItemUI item;
   private Function1<? super NewItemUI, Unit> onItemClick;

   public void bindItem(NewItemUI item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      View root = this.itemView;
      AppCompatImageView imageView = (AppCompatImageView)root.findViewById(AppIds.ViewIds.item_diet_image_view);
      Intrinsics.checkNotNullExpressionValue(imageView, "item_diet_image_view");
      ViewExtensionsKt.loadUrl$default((ImageView)imageView, item.getMultimediaUI().getImageUrl(), (Integer)null, 2, (Object)null);
      AppCompatTextView descriptionView = (AppCompatTextView)root.findViewById(AppIds.ViewIds.item_diet_description_text_view);
      Intrinsics.checkNotNullExpressionValue(descriptionView, "item_diet_description_text_view");
      descriptionView.setText((CharSequence)item.getTitle());
      AppCompatTextView coloredDescriptionView = (AppCompatTextView)root.findViewById(AppIds.ViewIds.item_diet_description_text_view);
      View colorContextView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(colorContextView, "itemView");
      // The text colour marks publication state. An unpublished item (published is false, and
      // false ^ true is true) gets complementary red; a published one gets white.
      coloredDescriptionView.setTextColor(ContextCompat.getColor(colorContextView.getContext(), item.getPublished() ^ true?R.color.complementary_red:R.color.white));
      ((FlexboxLayout)root.findViewById(AppIds.ViewIds.item_diet_disease_flexbox_layout)).removeAllViews();
      // The flexbox was emptied just above, so a reused row shows only this item's tags; tag views
      // built from the pathology list are then added.
      List<String> pathologies = item.getPathologies();
      View contextView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(contextView, "itemView");
      Context context = contextView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      Iterator iterator = ViewExtensionsKt.createDiseaseTagViews((List)pathologies, context).iterator();

      while(iterator.hasNext()) {
         // Each tag is switched to the cyan theme and then appended to the flexbox in list order.
         View tagView = (View)((DiseaseView)iterator.next());
         ((DiseaseView)tagView).setTheme(DiseaseView.DiseaseTheme.CYAN);
         ((FlexboxLayout)root.findViewById(AppIds.ViewIds.item_diet_disease_flexbox_layout)).addView(tagView);
      }

   }

   public final void setOnItemClick(Function1<? super NewItemUI, Unit> onItemClick) {
      this.onItemClick = onItemClick;
   }

   @Override
   public void onClick(View v) {
      NewItemUI clickedItem = this.item;
      // These null checks keep an unbound row or a missing callback from throwing; in those cases
      // the tap is simply ignored.
      if(clickedItem != null) {
         Function1<? super NewItemUI, Unit> listener = this.onItemClick;
         if(listener != null) {
            listener.invoke(clickedItem);
         }
      }

   }

   public DietViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // The holder itself listens for taps on the whole row view, so onClick covers the entire
      // item.
      itemView.setOnClickListener((View.OnClickListener)this);
   }

   @Override
   public void bind(Object item) {
      // This is the entry point the base adapter calls; the cast assumes every item in this
      // adapter is a NewItemUI.
      this.bindItem((NewItemUI)item);
   }
}
