/*
 * Sends a tap on a row's title text to the adapter's item callback with the product matched at
 * bind time. The same callback also receives taps on the info area, image and description. The
 * position field is filled with the product's numeric id by the adapter.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;

final class TitleClickListener implements View.OnClickListener {

    final Function1 listener;
    final VademecumV2HomeProductUI product;
    final MyVademecumAdapter adapter;
    final int position;
    final MyVademecumAdapter.VademecumViewHolder holder;

    TitleClickListener(Function1 function, VademecumV2HomeProductUI product, MyVademecumAdapter adapter, int position, MyVademecumAdapter.VademecumViewHolder holder) {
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
