// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_vademecumv2_filter (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vademecumv2_filter

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.MultiLevelRecyclerView
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.ToolbarView

/**
 * Read through requireView each time, with no cache, and an exception instead of the synthetics'
 * null when the fragment has no view.
 */
val Fragment.header_section_toolbar: ToolbarView
    get() = requireView().findViewById(R.id.header_section_toolbar)

val Fragment.rv_list: MultiLevelRecyclerView
    get() = requireView().findViewById(R.id.rv_list)

val Fragment.filter_button_clean: AppCompatTextView
    get() = requireView().findViewById(R.id.filter_button_clean)

val Fragment.filter_button_results: AppCompatTextView
    get() = requireView().findViewById(R.id.filter_button_results)

val Fragment.loading_view: LoadingView
    get() = requireView().findViewById(R.id.loading_view)
