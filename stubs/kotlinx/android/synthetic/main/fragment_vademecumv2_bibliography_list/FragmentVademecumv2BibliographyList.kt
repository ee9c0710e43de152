// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_vademecumv2_bibliography_list (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vademecumv2_bibliography_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.custom.ToolbarView

/**
 * Uncached, and throws without a fragment view, where synthetics cached the view and gave null.
 */
val Fragment.vademecumv2_bibliography_toolbar: ToolbarView
    get() = requireView().findViewById(R.id.vademecumv2_bibliography_toolbar)

val Fragment.vademecumv2_bibliography_list: RecyclerView
    get() = requireView().findViewById(R.id.vademecumv2_bibliography_list)
