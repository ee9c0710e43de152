/*
 * Shows one paged, pull-to-refresh list of diet items for the section given in the fragment
 * arguments. Creation binds a DietsListViewModel to those params and builds an
 * EndlessScrollListener whose load-more callback asks the view model for the next page. The view
 * then attaches that listener to the recycler and subscribes to the view model's diets, errors and
 * refresh streams. Each delivered page advances the listener, and loading and error events feed
 * back into it, so listener and view model together decide when more pages are requested. Tapping
 * an item records it through the view model and opens its detail.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.patientandcaregivers.sections.ui.adapter.DietAdapter
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.DietsListViewModel
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.SectionParamsUI
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_patient_and_caregivers_main_section.*
import library.core.common.extensions.injectFragment
import library.core.common.extensions.LifecycleExtensionsKt.logDebug
import library.core.common.extensions.observe
import library.core.common.extensions.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.extensions.smoothScrollToStart
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.widget.pagination.EndlessScrollListener
import library.core.common.ui.widget.recycler.RecyclerSwipeView

class PatientsAndCaregiversSectionFragment : BaseFragment() {

    companion object {
        /**
         * The bundle key must match the one onCreate reads back with getSerializable.
         */
        fun newInstance(sectionParams: SectionParamsUI): Fragment = PatientsAndCaregiversSectionFragment().apply {
            arguments = bundleOf("KEY_NEWS_PARAMS" to sectionParams)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: DietsListViewModel
    private lateinit var dietsPaginationListener: EndlessScrollListener
    private lateinit var gtmLabel: String
    private val recyclerSwipeView: RecyclerSwipeView
        get() = fragment_diet_diets_recycler_view

    /**
     * Built with the fragment rather than the view, so loaded items stay in it when the view is
     * recreated.
     */
    private val dietsAdapter = DietAdapter(::goToDietDetail)

    override fun onAttach(context: Context) {
        // Injection happens here so viewModelFactory is set before onCreate reads it.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DietsListViewModel::class.java]
        arguments?.let {
            val sectionParams = it.getSerializable("KEY_NEWS_PARAMS") as SectionParamsUI
            gtmLabel = sectionParams.gtmName
            viewModel.setSectionParamsUI(sectionParams)
        }
        dietsPaginationListener = EndlessScrollListener(
            loadMoreItems = { viewModel.loadDiets(it) }
        )
        // The same reset call serves as the pull-to-refresh action in setupRecyclerView.
        dietsPaginationListener.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_patient_and_caregivers_main_section, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        // The listener is only reset when the view model asks for it, so a recreated view keeps
        // the pages already loaded.
        if (viewModel.isNeedsRefresh) {
            dietsPaginationListener.reset()
        }
    }

    private fun setupRecyclerView() {
        with(recyclerSwipeView.recyclerView) {
            // The recycler is new with each view, so the listener is attached again every time
            // onViewCreated runs.
            addOnScrollListener(dietsPaginationListener)
            layoutManager = LinearLayoutManager(context)
            adapter = dietsAdapter
        }
        with(recyclerSwipeView) {
            setOnRefreshListener(dietsPaginationListener::reset)
        }
    }

    private fun observeViewModel() {
        observeView(viewModel.diets, ::handleData)
        observe(viewModel.errors, ::handleUIActions)
        observe(viewModel.refresh, ::handleLoadingState)
    }

    private fun handleData(data: Pair<List<NewItemUI>, Boolean>) {
        // The page count advances once per delivered page, before the items are handed to the
        // adapter.
        dietsPaginationListener.nextPage()
        // The callback runs after the items are set, so the empty check below sees the new count.
        dietsAdapter.setItems(data.first) {
            // second flag: scroll the list back to the top once the items are shown
            if (data.second) {
                recyclerSwipeView.recyclerView.smoothScrollToStart()
            }
            updateRefreshIndicator()
        }
    }

    private fun updateRefreshIndicator() {
        // For example, a first page with no items leaves itemCount at 0 and shows the empty
        // message.
        recyclerSwipeView.showEmptyMessage(dietsAdapter.itemCount == 0)
    }

    private fun handleUIActions(action: UIActions) {
        // Idle arriving on the errors stream marks the list as exhausted. Connection failures also
        // disable loading, while other errors only log and show a message, leaving the listener
        // unchanged.
        when (action) {
            is UIActions.ErrorStates.FailureState -> showConnectionError()
            is UIActions.ErrorStates.ErrorState -> handleError(action.throwable)
            is UIActions.IdleStates.Idle -> dietsPaginationListener.markExhausted()
        }
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        // Null values are ignored, so the spinner and the listener's loading flag keep their
        // previous state.
        isLoading?.let {
            recyclerSwipeView.isRefreshing = it
            dietsPaginationListener.setLoading(it)
        }
    }

    private fun showConnectionError() {
        // Loading is disabled so the listener stops requesting pages, then the empty message is
        // shown if nothing has loaded.
        dietsPaginationListener.disableLoading()
        showErrorMessage(getString(R.string.error_connection_label))
        updateRefreshIndicator()
    }

    private fun handleError(e: Throwable) {
        e.message?.let { logDebug(it) }
        showErrorMessage(getString(R.string.error_default_label))
    }

    private fun goToDietDetail(item: NewItemUI) {
        // The item id is tracked before navigating, and the section's gtmLabel is passed on to the
        // detail screen.
        viewModel.trackDetail(item.id)
        val action = DetailSectionFragmentDirections.actionToDetailSection(item, gtmLabel)
        findNavController().navigate(action)
    }
}
