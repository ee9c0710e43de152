/*
 * Click listener that passes the product it was built with to the stored callback;
 * FeaturedProductsAdapter attaches one to a featured row's image and wires it to the product-click
 * callback.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui.adapter;

import android.view.View;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

import kotlin.jvm.functions.Function1;

final class FeaturedImageClickListener implements View.OnClickListener {
    final Function1 onClick;
    final FeaturedProductsAdapter.ProductViewHolder holder;
    final VademecumV2HomeProductUI product;

    @Override
    public final void onClick(View view) {
        // Each bind sets a new listener, so this is the product last bound to the row.
        onClick.invoke(product);
    }

    FeaturedImageClickListener(Function1 function, FeaturedProductsAdapter.ProductViewHolder productViewHolder, VademecumV2HomeProductUI vademecumV2HomeProductUI) {
        this.onClick = function;
        this.holder = productViewHolder;
        this.product = vademecumV2HomeProductUI;
    }
}
