/*
 * Click listener for a whole category row. It captures the adapter's callback, the holder, the
 * category and the matched display name when the row is bound. Each click passes the category and
 * name to the callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.category.ui.adapter;

import android.view.View;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;

import kotlin.jvm.functions.Function2;

final class CategoryItemClickListener implements View.OnClickListener {

    final Function2 listener;
    final CategoryAdapter.CategoryViewHolder holder;
    final VademecumV2HomeCategoryUI category;
    final String name;

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored. The arguments are fixed at bind time, so rebinding the row
        // installs a new listener instead of updating this one.
        listener.invoke(category, name);
    }

    CategoryItemClickListener(Function2 listener,
                              CategoryAdapter.CategoryViewHolder holder,
                              VademecumV2HomeCategoryUI category,
                              String name) {
        this.listener = listener;
        this.holder = holder;
        this.category = category;
        this.name = name;
    }
}
