/*
 * Builds one link row in code: its text, taking the spare width, with an icon at the end chosen by
 * setLinkItem.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lanrevo.es.nhs.wearenutrition.R

/**
 * A link row of the product detail (nutrition table, recipe book, related studies). Documents
 * show the download mark, a list (the related studies) the arrow.
 */
class ListLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val linkText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoBold_Size14_DarkIndigo) }
    private val linkIcon = AppCompatImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Marked clickable in init, so the row shows its pressed state on touch even before a
        // click listener is attached.
        isClickable = true
        addView(linkText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(linkIcon)
    }

    fun setLinkItem(text: String, isList: Boolean) {
        linkText.text = text
        // isList true shows the plus-arrow drawable and false the down-arrow. The text is set as
        // plain text, not HTML.
        linkIcon.setImageResource(if (isList) R.drawable.ic_icon_arrow_plus else R.drawable.ic_icon_arrow_arrow_down)
    }
}
