/*
 * Supplies list rows for diet items on top of EmptyAwareAdapter. Each new row inflates the
 * item_diet layout into a DietViewHolder and receives the adapter's click callback. Tapping any
 * row therefore reports its bound NewItemUI to the function given at construction.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

public final class DietAdapter extends EmptyAwareAdapter {
   private final Function1<NewItemUI, Unit> onItemClick;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // RecyclerView's creation request is routed to createItemViewHolder, so both entry points
      // build the same kind of holder.
      return (RecyclerView.ViewHolder)this.createItemViewHolder(parent, viewType);
   }

   public EmptyAwareAdapter.ViewHolder<NewItemUI> createItemViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      DietViewHolder vh = new DietViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_diet));
      // Every holder shares this one callback; it receives whichever item the holder has bound
      // when the tap happens.
      vh.setOnItemClick(this.onItemClick);
      return (EmptyAwareAdapter.ViewHolder)vh;
   }

   public DietAdapter(Function1<? super NewItemUI, Unit> clickFun) {
      super();
      Intrinsics.checkNotNullParameter(clickFun, "clickFun");
      this.onItemClick = (Function1<NewItemUI, Unit>)clickFun;
   }

}
