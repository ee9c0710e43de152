/*
 * Click listener attached to a category row's title view. It captures the callback, holder,
 * category and name at bind time and forwards the category and name to the callback on each tap.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui.adapter;

import android.view.View;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;

import kotlin.jvm.functions.Function2;

final class CategoryTitleClickListener implements View.OnClickListener {

    final Function2 listener;
    final CategoryAdapter.CategoryViewHolder holder;
    final VademecumV2HomeCategoryUI category;
    final String name;

    @Override
    public final void onClick(View view) {
        // The View argument is unused. The values come from the last bind that created this
        // listener, not from the current state of the holder.
        listener.invoke(category, name);
    }

    CategoryTitleClickListener(Function2 listener,
                               CategoryAdapter.CategoryViewHolder holder,
                               VademecumV2HomeCategoryUI category,
                               String name) {
        this.listener = listener;
        this.holder = holder;
        this.category = category;
        this.name = name;
    }
}
