/*
 * Holds a brand's id and name and, on each tap, sends the click callback a new search model built
 * from them, with 2 as its third argument; the view holder is kept in a field but not read in
 * onClick.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;

final class BannerClickListener implements View.OnClickListener {
    final Function1 clickFun;
    final int itemId;
    final String name;
    final BannerAdapter.BannerViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        this.clickFun.invoke(new VademecumSearchInfoModel(this.itemId, this.name, 2));
    }

    BannerClickListener(Function1 clickFun, BannerAdapter.BannerViewHolder viewHolder, int itemId, String name) {
        this.clickFun = clickFun;
        this.viewHolder = viewHolder;
        this.itemId = itemId;
        this.name = name;
    }
}
