/*
 * Shows one bibliography entry built from the navigation arguments alone: onViewCreated hands them
 * to a view model owned by this fragment, which emits a BibliographyUI that bindBibliographyDetail
 * draws. Injection in onAttach comes before onCreate builds the view model from the factory, and
 * every new view observes again and repeats the update.
 */
package com.lanrevo.wearenutrition.vademecumv2.bibliography.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.bibliography.ui.bindBibliographyDetail
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyMediaUI
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI
import com.lanrevo.wearenutrition.vademecumv2.bibliography.viewmodel.BibliographyDetailViewModel
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.ToolbarView

/**
 * One reference of a product's bibliography, as the list hands it over in the navigation
 * arguments: its book card, its description, and its document (PDF) or its link.
 */
class VademecumV2BibliographyDetailFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: BibliographyDetailViewModel

    /**
     * Read lazily from the fragment's arguments on first access, which is in onViewCreated.
     */
    private val args: BibliographyDetailFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BibliographyDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bibliography_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left toolbar button goes up one level in the navigation graph.
        view.findViewById<ToolbarView>(R.id.bibliography_detail_toolbar).doOnLeftViewClick = { findNavController().navigateUp() }
        // The observer is set before updateDetail feeds the view model.
        observeView(viewModel.detail, ::bindBook)
        // Missing tags or authors arrive as null and become empty arrays; the three media
        // arguments are grouped into one BibliographyMediaUI.
        viewModel.updateDetail(
            args.bookId, args.bookCoverUrl, args.bookTitle, args.bookTags ?: arrayOf(), args.bookPublishDate,
            args.bookAuthors ?: arrayOf(), args.bookDescription,
            BibliographyMediaUI(args.bookFromNestle, args.bookPdfUrl, args.bookExternalUrl), args.published
        )
    }

    /**
     * bindBibliographyDetail gets an empty function as its last argument, so nothing beyond the
     * shared binding runs here.
     */
    private fun bindBook(book: BibliographyUI) = bindBibliographyDetail(book) {}
}
