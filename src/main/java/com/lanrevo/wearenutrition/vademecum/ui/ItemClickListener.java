/*
 * Click handler bound to one list row that hands that row's item to a callback when the row is
 * tapped.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import android.view.View;

import com.lanrevo.wearenutrition.common.ui.ValueCallback2;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIItem;

final class ItemClickListener implements View.OnClickListener {

    /**
     * May be null: the adapter passes null for category rows, so a tap on them does nothing.
     */
    final ValueCallback2 listener;
    final VademecumUIItem item;

    @Override
    public final void onClick(View view) {
        ValueCallback2 valueCallback2 = this.listener;
        if (valueCallback2 != null) {
            valueCallback2.accept(this.item);
        }
    }

    ItemClickListener(ValueCallback2 valueCallback2, VademecumUIItem vademecumUIItem) {
        this.listener = valueCallback2;
        this.item = vademecumUIItem;
    }
}
