/*
 * Styles a Material Chip in code for display only: a text appearance, a fixed background colour,
 * and no check or click behaviour.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.lanrevo.es.nhs.wearenutrition.R

/**
 * A tag of the product detail (info tags and allergens): a plain chip in the catalogue's style
 * (white text on the catalogue's lilac), not checkable.
 */
class VademecumChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chip(context, attrs) {

    init {
        setTextAppearance(R.style.VademecumV2ChipStyle)
        // ColorStateList.valueOf gives the same colour for every state, so the background does not
        // vary when the chip is pressed or disabled.
        chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.deepLilac))
        isCheckable = false
        isClickable = false
    }
}
