/*
 * Builds one contribution row in code: the nutrient on the left, taking the spare width, and its
 * value on the right. setInformation stores the contribution and fills both texts, and setListener
 * stores the tap callback. The click handler, set once in init, reads both fields at the moment of
 * the tap.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ContributionsUI
import library.core.common.extensions.fromHtml

/**
 * One row of the nutritional contributions: the nutrient and its value, the value in the row's
 * colour when it has one. A tap hands the contribution to the listener (the detail opens its
 * extra information in a bottom sheet).
 */
class ContributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val contributionText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoRegular_Size14) }
    private val valueText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoBold_Size14_DarkIndigo) }
    private var contribution: ContributionsUI? = null
    private var listener: ((ContributionsUI) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(contributionText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueText)
        // Because the handler reads the fields only when tapped, setInformation and setListener
        // can be called in either order. A tap before both are set does nothing.
        setOnClickListener { contribution?.let { listener?.invoke(it) } }
    }

    fun setInformation(contribution: ContributionsUI) {
        this.contribution = contribution
        contributionText.text = contribution.contribution.fromHtml()
        // The value is set as plain text, while the nutrient's name goes through fromHtml.
        valueText.text = contribution.value
        // Only a value starting with "#" is parsed. Any other value, such as an empty string,
        // leaves the text colour as it was.
        if (contribution.color.startsWith("#")) {
            valueText.setTextColor(Color.parseColor(contribution.color))
        }
    }

    fun setListener(listener: (ContributionsUI) -> Unit) {
        this.listener = listener
    }
}
