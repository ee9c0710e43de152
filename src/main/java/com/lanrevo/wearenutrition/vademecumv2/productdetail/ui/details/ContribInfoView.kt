/*
 * Builds one contribution-info block in code: the label over the value, with a thin rule
 * underneath, all in a vertical LinearLayout filled by setInformation.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ContribInfoUI
import library.core.common.extensions.setHtmlText

/**
 * One block of the product's contribution info in the detail's box: its label over its value,
 * with a divider below every block but the last.
 */
class ContribInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoBold_Size14_DarkIndigo) }
    private val valueText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoRegular_Size14) }
    private val divider = View(context).apply { setBackgroundResource(R.color.darkIndigo) }

    init {
        orientation = VERTICAL
        addView(labelText)
        addView(valueText)
        // The divider spans the full width at a height of 1 raw pixel, not scaled by density, and
        // takes its colour from the background resource set above.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setInformation(info: ContribInfoUI, isLast: Boolean) {
        labelText.setHtmlText(info.label)
        valueText.setHtmlText(info.value)
        // The caller decides which block is last. For three blocks, pass isLast true only for the
        // third, so rules show under the first two.
        divider.isVisible = !isLast
    }
}
