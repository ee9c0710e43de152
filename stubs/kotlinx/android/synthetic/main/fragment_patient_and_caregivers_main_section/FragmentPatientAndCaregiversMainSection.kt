// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_patient_and_caregivers_main_section (the plugin does not
// run with today's Kotlin): just the views the code uses, each looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_patient_and_caregivers_main_section

import androidx.fragment.app.Fragment
import com.lanrevo.es.nhs.wearenutrition.R
import library.core.common.ui.widget.recycler.RecyclerSwipeView

/**
 * Uncached, and throws without a fragment view, where synthetics gave null.
 */
val Fragment.fragment_diet_diets_recycler_view: RecyclerSwipeView
    get() = requireView().findViewById(R.id.fragment_diet_diets_recycler_view)
