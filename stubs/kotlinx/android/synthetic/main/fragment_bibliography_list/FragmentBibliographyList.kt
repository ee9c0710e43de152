// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_bibliography_list (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
// Kept as .kt.pending (not compiled) until RecyclerSwipeView compiles; then rename it to .kt.
package kotlinx.android.synthetic.main.fragment_bibliography_list

import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.recycler.RecyclerSwipeView

/**
 * Uncached, and throws without a fragment view, where Kotlin's synthetics cached the view and gave
 * null.
 */
val Fragment.bibliography_list_swiperecycler: RecyclerSwipeView
    get() = requireView().findViewById(R.id.bibliography_list_swiperecycler)
