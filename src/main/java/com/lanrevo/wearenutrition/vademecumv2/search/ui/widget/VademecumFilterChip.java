/*
 * Material chip styled from the filter chip resource, with its own text appearance and a white
 * close icon, that neither reacts to clicks nor toggles a checked state.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.lanrevo.es.nhs.wearenutrition.R;

import kotlin.jvm.internal.Intrinsics;

public final class VademecumFilterChip extends Chip {
    public VademecumFilterChip(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
            setChipDrawable(ChipDrawable.createFromResource(getContext(), R.xml.filter_chip));
            setTextAppearanceResource(R.style.VademecumV2ChipStyle);
            setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            setClickable(false);
            setCheckable(false);
            // 1 is View.LAYOUT_DIRECTION_RTL, so the chip lays out its content right to left
            // whatever the locale.
            setLayoutDirection(1);

    }
}
