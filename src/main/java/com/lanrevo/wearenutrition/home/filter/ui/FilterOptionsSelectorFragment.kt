/*
 * Shows the options of one filter kind, chosen by the FilterOptionType navigation argument, and
 * sends the user's choice back to a FilterViewModel shared by every destination of filter_graph.
 * Once the view exists, the list matching that kind is observed, and each non-null emission gets
 * an "all" entry on top before going to the adapter. Pressing select passes the adapter's entries,
 * minus that entry, to the view model, and its updatedEvent then pops this screen. The toolbar's
 * left view pops without sending anything.
 */
package com.lanrevo.wearenutrition.home.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterOptionType
import com.lanrevo.wearenutrition.home.filter.ui.adapter.FilterOptionsAdapter
import com.lanrevo.wearenutrition.home.filter.viewmodel.FilterViewModel
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_filter_options_selector.*
import library.core.common.extensions.addDividerItemDecoration
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observe
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment

class FilterOptionsSelectorFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navigationArgs: FilterOptionsSelectorFragmentArgs by navArgs()

    /**
     * Scoped to filter_graph, so one instance and its filter state are kept while moving between
     * screens of that graph. The factory lambda reads viewModelFactory only when the view model is
     * first created.
     */
    private val viewModel: FilterViewModel by navGraphViewModels(
        R.id.filter_graph
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is set before anything reads the view
        // model.
        injectFragment()
        super.onAttach(context)
    }

    private val adapter: FilterOptionsAdapter =
        FilterOptionsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filter_options_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        setupListeners()
    }

    private fun setupToolbar() {
        patient_and_caregivers_filter_options_selector_toolbar.setText(when (navigationArgs.filterOptionType) {
            FilterOptionType.BIBLIOGRAPHIES -> resources.getString(R.string.filters_select_type_bibliography_label)
            FilterOptionType.PATHOLOGIES -> resources.getString(R.string.filters_select_pathology_label)
        })
    }

    private fun setupRecyclerView() {
        context?.let {
            patient_and_caregivers_filter_options_selector_list.addDividerItemDecoration(it)
        }
    }

    private fun observeViewModel() {
        when (navigationArgs.filterOptionType) {
            // Pathologies map to the news filters and bibliographies to the science filters, and
            // confirmSelection keeps the same mapping. The updatedEvent and errorEvent observers
            // below are registered for both kinds.
            FilterOptionType.PATHOLOGIES -> observe(viewModel.newsFilters, ::handleFilterList)
            FilterOptionType.BIBLIOGRAPHIES -> observe(viewModel.scienceFilters, ::handleFilterList)
        }
        observe(viewModel.updatedEvent, ::onFiltersConfirmed)
        observe(viewModel.errorEvent, ::onError)
    }

    /**
     * The throwable is not inspected, so every error shows the same default message.
     */
    private fun onError(e: Throwable) {
        val errorMsgResId = R.string.error_default_label
        showErrorMessage(getString(errorMsgResId))
    }

    /**
     * A null emission is ignored and leaves the list already shown.
     */
    private fun handleFilterList(filters: List<FilterUI>?) {
        filters?.let {
            enableSelectButton(it)
            val filtersWithAll = addAllOption(it)
            setupAdapter(filtersWithAll)
        }
    }

    private fun enableSelectButton(filters: List<FilterUI>) {
        // This only ever turns the button on, so an empty list leaves it as the layout set it.
        if (filters.isNotEmpty()) {
            patient_and_caregivers_filter_options_selector_select_text_view.isEnabled = true
        }
    }

    // Prepends an "all" entry, selected only when every filter is selected
    private fun addAllOption(filters: List<FilterUI>): List<FilterUI> {
        val allLabel = resources.getString(R.string.filters_all_option)
        // With three filters and two selected, 2 == 3 is false. An empty list gives 0 == 0, so
        // "all" shows as selected.
        val allSelected = filters.filter { it.isSelected }.size == filters.size

        val allFilter = FilterUI(
            null, allLabel,
            allSelected
        )
        val filtersUI = filters.map {
            FilterUI(
                it.id,
                it.filterTag,
                it.isSelected
            )
        }
        // The result is one longer than the input, with "all" at index 0.
        return listOf(allFilter, *filtersUI.toTypedArray())
    }

    private fun setupAdapter(filters: List<FilterUI>) {
        with(patient_and_caregivers_filter_options_selector_list) {
            layoutManager = LinearLayoutManager(context)
            // The same adapter instance is reused on every emission, and confirmSelection later
            // reads its filters back.
            adapter = this@FilterOptionsSelectorFragment.adapter.also {
                it.filters = filters
            }
        }
    }

    private fun setupListeners() {
        patient_and_caregivers_filter_options_selector_select_text_view.setOnClickListener {
            confirmSelection()
        }
        patient_and_caregivers_filter_options_selector_toolbar.setDoOnLeftViewClick {
            findNavController().popBackStack()
        }
    }

    // The "all" entry has no id and is left out
    private fun confirmSelection() {
        when (navigationArgs.filterOptionType) {
            // For [all, a, b], only a and b are sent. Entries whose id is an empty string are
            // dropped as well.
            FilterOptionType.PATHOLOGIES -> viewModel.updateNewsFilters(adapter.filters.filter { !it.id.isNullOrEmpty() })
            FilterOptionType.BIBLIOGRAPHIES -> viewModel.updateScienceFilters(adapter.filters.filter { !it.id.isNullOrEmpty() })
        }
    }

    private fun onFiltersConfirmed(isFiltersUpdated: Unit?) {
        // A non-null event pops back to the previous screen, and a null emission does nothing.
        isFiltersUpdated?.let { findNavController().popBackStack() }
    }
}
