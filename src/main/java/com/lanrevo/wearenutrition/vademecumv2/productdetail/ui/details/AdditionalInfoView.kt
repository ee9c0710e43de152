/*
 * Builds one additional-information block in code, with no layout file: three text views stacked
 * vertically, each filled from HTML by setInformation.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.AdditionalInfoUI
import library.core.common.extensions.setHtmlText

/**
 * One block of the product's additional information: title, text and, when there are any, notes.
 */
class AdditionalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoBold_Size16_DarkIndigo) }
    private val bodyText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoRegular_Size14) }
    private val notesText = AppCompatTextView(context).apply { setTextAppearance(R.style.Text_LatoRegular_Size14) }

    /**
     * Children are added in display order: title, body, then notes.
     */
    init {
        orientation = VERTICAL
        addView(titleText)
        addView(bodyText)
        addView(notesText)
    }

    /**
     * Can be called again with another block, because all three texts and the notes visibility are
     * reset on every call.
     */
    fun setInformation(info: AdditionalInfoUI) {
        titleText.setHtmlText(info.title)
        bodyText.setHtmlText(info.text)
        notesText.setHtmlText(info.notes)
        // Visibility follows the raw string: empty notes hide the view, but notes made only of
        // spaces, such as " ", keep it shown.
        notesText.isVisible = info.notes.isNotEmpty()
    }
}
