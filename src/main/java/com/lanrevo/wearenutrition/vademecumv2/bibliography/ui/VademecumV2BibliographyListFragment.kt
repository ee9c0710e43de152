/*
 * Shows a list of bibliography entries handed in through navigation arguments, and opens a detail
 * screen when one is tapped. Dependencies are injected on attach, and the view model is obtained
 * in onCreate. Once the view exists, the fragment subscribes to the view model's list and UI
 * events, then asks it to load the argument list. Loaded items flow into the adapter. Error events
 * become on-screen messages, and item clicks are turned into a navigation action that carries
 * every field of the entry.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment as FragmentKt
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.bibliography.ui.adapter.BookListAdapter
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.vademecumv2.bibliography.domain.params.BibliographyParamsVademecumV2
import com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyListViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vademecumv2_bibliography_list.*
import library.core.common.extensions.addSpacingToRecyclerView
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState as UIActions

class VademecumV2BibliographyListFragment : BaseFragment() {

    /**
     * Set by injectFragment in onAttach, and it must be ready before initViewModel runs in
     * onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The navArgs delegate reads the fragment's arguments only on first access, which happens in
     * onViewCreated.
     */
    private val fragmentArgs by navArgs<BibliographyListFragmentArgs>()

    private lateinit var bibliographyListViewModel: BibliographyListViewModel

    /**
     * This first instance is replaced in setupRecyclerView each time the view is built, so the
     * list always gets a fresh adapter.
     */
    private var adapter = BookListAdapter(::goToDetail)

    companion object {

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when later
        // lifecycle callbacks use them.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_vademecumv2_bibliography_list, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays alive.
        bibliographyListViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(BibliographyListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the load request, so the list and any error it
        // produces reach handleData and handleActions. Each new view reloads from the arguments.
        observeViewModel()
        setupToolbar()
        setupRecyclerView()
        bibliographyListViewModel.loadBibliographyList(
            BibliographyParamsVademecumV2(
                getArgs().listBibliography.asList()
            )
        )
    }

    private fun observeViewModel() {
        observeView(bibliographyListViewModel.bibliographyList, ::handleData)
        observeView(bibliographyListViewModel.uiEvents, ::handleActions)
    }

    private fun setupToolbar() {
        vademecumv2_bibliography_toolbar.apply {
            setTypeHeader(true)
            setDoOnLeftViewClick {
                // The toolbar's left button pops this screen off the navigation stack.
                FragmentKt.findNavController(this@VademecumV2BibliographyListFragment).navigateUp()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = BookListAdapter(::goToDetail)
        vademecumv2_bibliography_list.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            addSpacingToRecyclerView(R.dimen.margin_16)
            // The divider uses the layout manager's own orientation, which is vertical by default.
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.getOrientation()))
            // Inside apply, a bare adapter would mean the RecyclerView's property, so the
            // qualifier is needed to reach the fragment's field.
            adapter = this@VademecumV2BibliographyListFragment.adapter
        }
    }

    private fun handleData(list: List<BibliographyUI>) {
        adapter.setItems(list)
    }

    private fun handleActions(state: UIActions) {
        // Only the two error states are handled, and every other LoaderState is ignored. A failure
        // shows the connection message, and an error shows the default message.
        when (state) {
            is UIActions.ErrorStates.FailureState -> showErrorMessage(getString(R.string.error_connection_label))
            is UIActions.ErrorStates.ErrorState -> showErrorMessage(getString(R.string.error_default_label))
        }
    }

    private fun goToDetail(bibliography: BibliographyUI) {
        // The tag and author lists are converted to arrays because the destination's arguments
        // take arrays.
        val tags = bibliography.tags.toTypedArray()
        val authors = bibliography.authors.toTypedArray()
        val action = BibliographyDirections.actionToDetail(
            bibliography.id,
            bibliography.coverUrl,
            bibliography.title,
            tags,
            bibliography.publishDate,
            authors,
            bibliography.description,
            bibliography.media.isInternal,
            bibliography.media.pdfUrl,
            bibliography.media.externalUrl,
            bibliography.isPublished
        )
        FragmentKt.findNavController(this).navigate(action)
    }

    private fun getArgs() = fragmentArgs

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
