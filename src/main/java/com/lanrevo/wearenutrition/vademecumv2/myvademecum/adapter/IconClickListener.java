/*
 * Sends a tap on a row's icon to the adapter's icon callback, which is separate from the callback
 * the other four row listeners use. The product is fixed when the adapter binds the row. The
 * position field receives the product's numeric id.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

final class IconClickListener implements View.OnClickListener {

    final Function1 listener;
    final VademecumV2HomeProductUI product;
    final MyVademecumAdapter adapter;
    final int position;
    final MyVademecumAdapter.VademecumViewHolder holder;

    IconClickListener(Function1 function, VademecumV2HomeProductUI product, MyVademecumAdapter adapter, int position, MyVademecumAdapter.VademecumViewHolder holder) {
        this.listener = function;
        this.product = product;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(product);
    }
}
