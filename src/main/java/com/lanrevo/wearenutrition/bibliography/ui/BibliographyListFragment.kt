/*
 * Shows a paged list of bibliography entries that can be pulled to refresh, and opens a detail
 * screen when an entry is tapped. The view model is created once in onCreate. An
 * EndlessScrollListener on the recycler requests each page through loadBibliographyList. The
 * fragment observes two streams: the item list, which it puts into BookListAdapter, and loader
 * states. It turns loader states into error messages, the refresh spinner, and calls that advance,
 * pause or end pagination. Injection in onAttach must finish before onCreate reads
 * viewModelFactory.
 */
package com.lanrevo.wearenutrition.bibliography.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.bibliography.ui.adapter.BookListAdapter
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyListViewModel
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyListParams
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.home.newsandscience.ui.NewsScienceNavDirections
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bibliography_list.*
import library.core.common.extensions.addSpacingToRecyclerView
import library.core.common.extensions.LifecycleExtensionsKt.injectFragment
import library.core.common.extensions.LifecycleExtensionsKt.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.extensions.smoothScrollToStart
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions
import library.core.common.ui.LoaderState.ErrorStates.ErrorState
import library.core.common.ui.LoaderState.ErrorStates.FailureState
import library.core.common.ui.LoaderState.IdleStates.Done
import library.core.common.ui.LoaderState.IdleStates.Idle
import library.core.common.ui.LoaderState.VisibilityState
import library.core.common.ui.widget.pagination.EndlessScrollListener

class BibliographyListFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: BibliographyListViewModel
    private lateinit var paginationManager: EndlessScrollListener
    /**
     * The adapter is created with the fragment, so it outlives view recreation. Taps on an item go
     * to goToDetail.
     */
    private val adapter = BookListAdapter(::goToDetail)

    override fun onAttach(context: Context) {
        // This sets viewModelFactory. It must happen before onCreate, which uses the factory to
        // build the view model.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so its LiveData and isNeedsRefresh survive
        // view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BibliographyListViewModel::class.java]
        // The listener supplies the page number, and each request wraps it in
        // BibliographyListParams.
        paginationManager = EndlessScrollListener(loadMoreItems = { page ->
            viewModel.loadBibliographyList(BibliographyListParams(page))
        })
        // This reset also runs when isNeedsRefresh is set and on each swipe-to-refresh, so all
        // three paths share the same restart of paging.
        paginationManager.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bibliography_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
        // This runs after observation starts, so any results produced by the reset reach
        // handleData.
        if (viewModel.isNeedsRefresh) {
            paginationManager.reset()
        }
    }

    private fun setupRecyclerView() {
        bibliography_list_swiperecycler.recyclerView.apply {
            setHasFixedSize(true)
            isSaveEnabled = true
            addSpacingToRecyclerView(R.dimen.margin_16)
            // Scrolling this recycler is what drives page requests.
            addOnScrollListener(paginationManager)
            layoutManager = LinearLayoutManager(requireContext())
        }
        bibliography_list_swiperecycler.setAdapter(adapter)
        bibliography_list_swiperecycler.setOnRefreshListener { paginationManager.reset() }
    }

    private fun observeViewModel() {
        observeView(this, viewModel.bibliographyListLiveData) { data -> handleData(data) }
        observeView(this, viewModel.messages) { data -> handleActions(data) }
    }

    /**
     * first holds the full item list to show. second tells whether to scroll back to the top, for
     * example after a reload.
     */
    private fun handleData(data: Pair<List<BibliographyUI>, Boolean>) {
        // The empty-state check sits inside the block passed to setItems, so itemCount is read
        // when the adapter runs that block, not before.
        adapter.setItems(data.first) {
            if (data.second) {
                bibliography_list_swiperecycler.recyclerView.smoothScrollToStart()
            }
            updateEmptyState()
        }
    }

    private fun updateEmptyState() {
        bibliography_list_swiperecycler.showEmptyMessage(adapter.itemCount == 0)
    }

    /**
     * Failure and Error both stop the loading flag; only a Failure also refreshes the empty
     * message. Idle marks the list as exhausted, Done advances to the next page, and
     * VisibilityState drives both the paginator's loading flag and the refresh spinner.
     */
    private fun handleActions(loaderState: UIActions) {
        when (loaderState) {
            is FailureState -> {
                paginationManager.disableLoading()
                showErrorMessage(getString(R.string.error_connection_label))
                updateEmptyState()
            }
            is ErrorState -> {
                showErrorMessage(getString(R.string.error_default_label))
                paginationManager.disableLoading()
            }
            is Idle -> paginationManager.markExhausted()
            is Done -> paginationManager.nextPage()
            is VisibilityState -> {
                paginationManager.setLoading(loaderState.isVisible)
                bibliography_list_swiperecycler.isRefreshing = loaderState.isVisible
            }
        }
    }

    /**
     * The detail view is tracked before navigation. All fields go as navigation arguments, with
     * tags and authors converted to arrays.
     */
    private fun goToDetail(bibliography: BibliographyUI) {
        viewModel.trackDetail(bibliography.id)
        val actions = NewsScienceNavDirections.goToBibliographyDetail(
            bibliography.id, bibliography.coverUrl, bibliography.title,
            bibliography.tags.toTypedArray(), bibliography.publishDate, bibliography.authors.toTypedArray(),
            bibliography.description, bibliography.media.isInternal, bibliography.media.pdfUrl, bibliography.media.externalUrl,
            bibliography.isPublished)
        findNavController().navigate(actions)
    }

    companion object {
        /**
         * The bundle is empty, so the fragment has no arguments to read.
         */
        fun newInstance(): BibliographyListFragment {
            val bundle = Bundle()
            return BibliographyListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
