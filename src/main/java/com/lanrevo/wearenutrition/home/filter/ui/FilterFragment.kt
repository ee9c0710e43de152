/*
 * Shows a filter screen whose sections and chips are driven by a FilterViewModel shared across the
 * filter navigation graph. onAttach injects dependencies and hands the navigation argument's
 * configuration to the view model before anything observes it. observeViewModel subscribes to
 * pathology data for every configuration and to bibliography data only for SCIENCE. Each list
 * emission rebuilds a chip group from scratch with just the selected entries, and each chip's
 * close icon sends its text back to the view model. Apply, clean and toolbar actions go through
 * the view model or the navigation controller, and a saved event triggers the toPopFilter
 * navigation.
 */
package com.lanrevo.wearenutrition.home.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AppIds
import com.lanrevo.wearenutrition.common.ui.widgets.FilterSelectorButton
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterOptionType
import com.lanrevo.wearenutrition.home.filter.viewmodel.FilterViewModel
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observe
import library.core.common.extensions.observeEvent
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.FilterChipView
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.ToolbarView

class FilterFragment : BaseFragment() {

    /**
     * Read by the factory lambda of the lazy viewModel, so it must be injected before viewModel is
     * first touched.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: FilterFragmentArgs by navArgs()

    // Scoped to the filter navigation graph so the option screens share it
    private val viewModel by navGraphViewModels<FilterViewModel>(R.id.filter_graph) {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // Must run before the next line: reading viewModel there evaluates the factory lambda,
        // which reads this lateinit field and would throw UninitializedPropertyAccessException if
        // injection had not happened yet.
        injectFragment()
        viewModel.setFilterConfiguration(navArgs.filterConfiguration)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_filter, container, false)

    /**
     * Observers are registered here rather than in onAttach because every handler calls
     * requireView and needs the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    /**
     * The toolbar's right view pops the back stack without saving, while the apply text triggers
     * saveFilters and only navigates once savedEvent fires.
     */
    private fun setupListeners() {
        view?.findViewById<ToolbarView>(AppIds.ViewIds.filter_toolbar)
            ?.setDoOnRightViewClick {
                findNavController().popBackStack()
            }
        view?.findViewById<AppCompatTextView>(AppIds.ViewIds.filter_clean_filter_text_view)
            ?.setOnClickListener {
                viewModel.clearFilters()
            }
        view?.findViewById<AppCompatTextView>(AppIds.ViewIds.filter_apply_text_view)
            ?.setOnClickListener {
                viewModel.saveFilters()
            }
        view?.findViewById<FilterSelectorButton>(AppIds.ViewIds.filter_pathologies_spinner)
            ?.setOnClickListener {
                openOptionSelection(FilterOptionType.PATHOLOGIES)
            }
        view?.findViewById<FilterSelectorButton>(AppIds.ViewIds.filter_bibliographies_spinner)
            ?.setOnClickListener {
                openOptionSelection(FilterOptionType.BIBLIOGRAPHIES)
            }
    }

    private fun openOptionSelection(type: FilterOptionType) {
        findNavController().navigate(FilterOptionsSelectorDirections.toFilterOptionsSelector(type))
    }

    private fun observeViewModel() = with(viewModel) {
        // NEWS and GUEST observe only newsFilters, so the bibliographies section keeps its layout
        // visibility; SCIENCE also observes scienceFilters and reveals that section on its first
        // emission.
        when (navArgs.filterConfiguration) {
            FilterConfiguration.NEWS -> {
                observe(newsFilters, ::handlePathologiesData)
            }
            FilterConfiguration.SCIENCE -> {
                observe(newsFilters, ::handlePathologiesData)
                observe(scienceFilters, ::handleBibliographiesData)
            }
            FilterConfiguration.GUEST -> {
                observe(newsFilters, ::handlePathologiesData)
            }
        }
        observe(hasChanges, ::enableFilterButton)
        observe(hasSelection, ::enableCleanButton)
        observeEvent(savedEvent, ::onFiltersApplied)
        observe(errorEvent, ::onError)
        observe(isLoading, ::onLoading)
    }

    /**
     * The section is shown on any emission, but the chip group only when something is selected.
     * Example: three filters with two selected give two chips and a visible group; none selected
     * gives an empty, hidden group under a visible section.
     */
    private fun handlePathologiesData(filters: List<FilterUI>) {
        requireView().findViewById<LinearLayout>(AppIds.ViewIds.filter_pathologies).visibility =
            View.VISIBLE
        // Cleared on each emission so repeated updates replace the chips instead of appending
        // duplicates.
        requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_pathologies_chip_group)
            .removeAllViews()
        val selectedFilters = filters.filter { it.isSelected }
        selectedFilters.forEach {
            val chip = FilterChipView(requireContext()).apply {
                text = it.filterTag
                // The view model receives the chip's displayed text, so deselection is matched by
                // filterTag rather than by position.
                setOnCloseIconClickListener { v ->
                    viewModel.deselectNewsFilter((v as Chip).text)
                }
            }
            requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_pathologies_chip_group)
                .addView(chip)
        }
        requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_pathologies_chip_group)
            .setVisible(selectedFilters.isNotEmpty())
    }

    /**
     * Same rebuild as handlePathologiesData, but for scienceFilters and with deselection routed to
     * deselectScienceFilter.
     */
    private fun handleBibliographiesData(filters: List<FilterUI>) {
        requireView().findViewById<LinearLayout>(AppIds.ViewIds.filter_bibliographies).visibility =
            View.VISIBLE
        requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_bibliographies_chip_group)
            .removeAllViews()
        val selectedFilters = filters.filter { it.isSelected }
        selectedFilters.forEach {
            // While the fragment has no context, no chips are added for this emission, yet the
            // group's visibility below still follows the selected count.
            context?.let { ctx ->
                val chip = FilterChipView(ctx).apply {
                    text = it.filterTag
                    setOnCloseIconClickListener { v ->
                        viewModel.deselectScienceFilter((v as Chip).text)
                    }
                }
                requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_bibliographies_chip_group)
                    .addView(chip)
            }
        }
        requireView().findViewById<ChipGroup>(AppIds.ViewIds.filter_bibliographies_chip_group)
            .setVisible(selectedFilters.isNotEmpty())
    }

    /**
     * Follows hasChanges, so applying stays disabled until the selection differs from what the
     * view model holds as saved.
     */
    private fun enableFilterButton(isEnabled: Boolean) {
        requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.filter_apply_text_view).apply {
            setEnabled(isEnabled)
        }
    }

    /**
     * Follows hasSelection, so clearing is offered only while at least one filter is selected.
     */
    private fun enableCleanButton(isEnabled: Boolean) {
        requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.filter_clean_filter_text_view)
            .apply {
                setEnabled(isEnabled)
            }
    }

    /**
     * A null event is ignored; any non-null delivery navigates away once the filters have been
     * saved.
     */
    private fun onFiltersApplied(event: Unit?) {
        event?.let {
            findNavController().navigate(FilterOptionsSelectorDirections.toPopFilter())
        }
    }

    /**
     * The throwable's details are not shown; every error produces the same default message.
     */
    private fun onError(error: Throwable) {
        val errorMessage = getString(R.string.error_default_label)
        showErrorMessage(errorMessage)
    }

    private fun onLoading(isLoading: Boolean) {
        // The loading overlay's visibility mirrors isLoading for each emission.
        requireView().findViewById<LoadingView>(AppIds.ViewIds.loading_view)?.setVisible(isLoading)
    }
}
