/*
 * Sends a tap on a row's info container to the adapter's item callback with the product matched at
 * bind time. A new instance replaces the old one each time the holder is rebound. The position
 * field is given the product's numeric id, not the adapter position.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

final class InfoClickListener implements View.OnClickListener {

    final Function1 listener;
    final VademecumV2HomeProductUI product;
    final MyVademecumAdapter adapter;
    final int position;
    final MyVademecumAdapter.VademecumViewHolder holder;

    InfoClickListener(Function1 function, VademecumV2HomeProductUI product, MyVademecumAdapter adapter, int position, MyVademecumAdapter.VademecumViewHolder holder) {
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
