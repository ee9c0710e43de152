/*
 * A tab bar and a view pager show the sections the view model emits, one child page per section.
 * Toolbar buttons open the drawer through the hosting activity and navigate to the filter, and a
 * separate button launches AR. The view model is the fragment's own, so it outlives each view;
 * every new view re-observes sections and filter state and asks for the filter state again. View
 * lookups go through the fragment's view cache, which onDestroyView empties.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.ar.ArActivity
import com.lanrevo.wearenutrition.ar.ArSupportKt
import com.lanrevo.wearenutrition.common.ui.BackNavigationHost
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.PatientSectionsViewModel
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model.PatientSectionParamUI
import com.lanrevo.wearenutrition.patientandcaregivers.main.sections.model.PatientSectionParamsUI
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.PatientsAndCaregiversSectionFragment
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.SectionParamsUI
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.ToolbarView

/**
 * Top level of the patient and caregiver profile: one tab per section of the catalogue, each a
 * paged list, with the guest drawer on the left button and the pathology filter on the right one.
 */
class PatientAndCaregiversMainFragment : BaseFragment() {

    /**
     * Must be set by the time onCreate runs; onAttach injects before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: PatientSectionsViewModel
    /**
     * Kept so the listener of an earlier sections emission can be removed; without that, each
     * emission would add one more and a page change would be tracked several times.
     */
    private var sectionPageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Read through the view cache on each access, so these are valid only between onCreateView and
     * onDestroyView.
     */
    private val toolbar: ToolbarView
        get() = findCachedView(R.id.patient_and_caregivers_main_toolbar) as ToolbarView
    private val tabLayout: TabLayout
        get() = findCachedView(R.id.patient_and_caregivers_main_tab_layout) as TabLayout
    private val viewPager: ViewPager
        get() = findCachedView(R.id.patient_and_caregivers_main_view_pager) as ViewPager
    private val arButton: View
        get() = findCachedView(R.id.patient_and_caregivers_main_ar_button)

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PatientSectionsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_patient_and_caregivers_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host that is not a BackNavigationHost makes this button do nothing.
        toolbar.setDoOnLeftViewClick { (activity as? BackNavigationHost)?.setDrawerOpen(true) }
        toolbar.setDoOnRightViewClick {
            // The filter screen opens in its guest configuration; checkFilters refreshes the icon
            // when this view is built again.
            findNavController().navigate(FilterFragmentDirections.toFilterFragment(FilterConfiguration.GUEST))
        }
        // Set before any adapter exists; TabLayout follows the pager's later adapter changes, so
        // each new adapter from showSections rebuilds the tabs.
        tabLayout.setupWithViewPager(viewPager)
        arButton.setOnClickListener { openAr() }
        observeView(viewModel.sections, ::showSections)
        observeView(viewModel.hasFilters, ::showFilterState)
        // Asked again on every new view, so coming back from the filter shows the new state.
        viewModel.checkFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so the getters above don't hand out views of the destroyed view.
        clearViewCache()
    }

    /**
     * The dysphagia model in augmented reality, as the tools menu opens it: only where ARCore supports
     * the device, else the same error label.
     */
    private fun openAr() {
        viewModel.trackArClick()
        // The click is tracked either way; support is checked on each click, before anything is
        // launched.
        if (ArSupportKt.isArSupported(this)) {
            startActivity(Intent(requireContext(), ArActivity::class.java))
        } else {
            showErrorMessage(getString(R.string.error_ar_label))
        }
    }

    private fun showSections(params: PatientSectionParamsUI) {
        val sections = params.sections
        // A fresh adapter for each emission, bound to that emission's list.
        viewPager.adapter = SectionsPagerAdapter(childFragmentManager, sections)
        sectionPageListener?.let { viewPager.removeOnPageChangeListener(it) }
        sectionPageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // sections is the list captured from this emission, so position indexes the pages
                // shown; a null gtmName is tracked as an empty string.
                viewModel.trackSectionClick(sections[position].gtmName.orEmpty())
            }
        }.also { viewPager.addOnPageChangeListener(it) }
    }

    private fun showFilterState(hasFilters: Boolean) {
        val icon = if (hasFilters) R.drawable.ic_filter_on else R.drawable.ic_filter_off
        // If the drawable can't be loaded the toolbar keeps its previous icon.
        ContextCompat.getDrawable(requireContext(), icon)?.let { toolbar.setRightDrawable(it) }
    }

    /**
     * Pages are found again by their tag in the child fragment manager, so a page keeps its list
     * when the screen's view is built anew (e.g. on coming back from the filter).
     */
    private class SectionsPagerAdapter(
        fragmentManager: FragmentManager,
        private val sections: List<PatientSectionParamUI>
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Count and titles follow the list given to the constructor; with
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, the others
         * stop at started.
         */
        override fun getCount(): Int = sections.size

        /**
         * Called only when no page with this position's tag exists yet; a null id or gtmName
         * becomes an empty string in the section's parameters.
         */
        override fun getItem(position: Int): Fragment = sections[position].let {
            PatientsAndCaregiversSectionFragment.newInstance(SectionParamsUI(it.id.orEmpty(), it.gtmName.orEmpty()))
        }

        /**
         * A null name gives that tab no title.
         */
        override fun getPageTitle(position: Int): CharSequence? = sections[position].name
    }
}
