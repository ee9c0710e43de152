// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_filter_options_selector (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_filter_options_selector

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.custom.ToolbarView

/**
 * Read through requireView each time, with no cache, and an exception instead of the synthetics'
 * null when the fragment has no view.
 */
val Fragment.patient_and_caregivers_filter_options_selector_toolbar: ToolbarView
    get() = requireView().findViewById(R.id.patient_and_caregivers_filter_options_selector_toolbar)

val Fragment.patient_and_caregivers_filter_options_selector_list: RecyclerView
    get() = requireView().findViewById(R.id.patient_and_caregivers_filter_options_selector_list)

val Fragment.patient_and_caregivers_filter_options_selector_select_text_view: TextView
    get() = requireView().findViewById(R.id.patient_and_caregivers_filter_options_selector_select_text_view)
