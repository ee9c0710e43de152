/*
 * Shows a title and a text in a bottom sheet built in code. The two strings travel in the
 * arguments Bundle and are read back in onCreateView, so they survive the fragment being
 * recreated.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.extensions.setHtmlText

/**
 * Bottom sheet of the product detail: a title and its text (a contribution's extra information,
 * or the nomenclator and its explanation).
 */
class VademecumDialog() : BottomSheetDialogFragment() {

    /**
     * The empty constructor above is the one the framework uses to recreate the fragment. This one
     * only stores the strings in arguments, where a recreated instance still finds them.
     */
    constructor(title: String, content: String) : this() {
        arguments = bundleOf(KEY_TITLE to title, KEY_CONTENT to content)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels and truncated: at density 2.625 this gives 42 px on each
            // side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(AppCompatTextView(context).apply {
                setTextAppearance(R.style.Text_LatoBold_Size16_DarkIndigo)
                // A missing key gives an empty text instead of null. requireArguments throws only
                // if the fragment was built with no arguments at all.
                setHtmlText(requireArguments().getString(KEY_TITLE).orEmpty())
            })
            addView(AppCompatTextView(context).apply {
                setTextAppearance(R.style.Text_LatoRegular_Size14)
                setHtmlText(requireArguments().getString(KEY_CONTENT).orEmpty())
            })
        }
    }

    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
    }
}
