/*
 * Shows one bibliography reference and reports what the user does with it. A fragment-scoped
 * BibliographyViewModel is built in onCreate from the factory that injection fills in onAttach. It
 * feeds two reference streams and a message stream, which onViewCreated observes before it either
 * asks for a load by id or hands over the navigation arguments. Both streams end in bindBook,
 * which fills the layout through bindBibliographyDetail and ties the download button to the view
 * model's download tracking.
 */
package com.lanrevo.wearenutrition.bibliography.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.bibliography.ui.view.BookView
import com.lanrevo.wearenutrition.bibliography.viewmodel.BibliographyViewModel
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyMediaUI
import com.lanrevo.wearenutrition.bibliography.viewmodel.model.BibliographyUI
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observeView
import library.core.common.extensions.openPdfView
import library.core.common.extensions.setHtmlText
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.LoaderState
import library.core.common.ui.widget.custom.ToolbarView

/**
 * One bibliography reference. It shows the reference carried in the navigation arguments or,
 * when they hold only its id (a notification), loads it. Opening a published reference logs the
 * view.
 */
class BibliographyDetailFragment : BaseFragment() {

    /**
     * Set by injectFragment() in onAttach and first read in onCreate, so injection has to happen
     * before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: BibliographyViewModel

    private val args: BibliographyDetailFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so after a configuration change the fragment
        // gets the same view model back, with whatever it had loaded.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BibliographyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bibliography_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ToolbarView>(R.id.bibliography_detail_toolbar).doOnLeftViewClick = { findNavController().navigateUp() }
        // Both reference streams are observed before the load or onNewParametersSet call below, so
        // whichever stream the view model fills reaches bindBook.
        observeView(viewModel.newBibliography, ::bindBook)
        observeView(viewModel.bibliographyDetail, ::bindBook)
        observeView(viewModel.messages, ::handleMessage)
        // A null title marks arguments that carry only the id, and the load takes that id as a
        // string.
        if (args.bookTitle == null) {
            viewModel.loadBibliographyDetail(args.bookId.toString())
        } else {
            // Null tags or authors become empty arrays, and the three media arguments are grouped
            // into one BibliographyMediaUI.
            viewModel.onNewParametersSet(
                args.bookId, args.bookTitle, args.bookCoverUrl, args.bookTags ?: arrayOf(), args.bookPublishDate,
                args.bookAuthors ?: arrayOf(), args.bookDescription,
                BibliographyMediaUI(args.bookFromNestle, args.bookPdfUrl, args.bookExternalUrl), args.published
            )
        }
        // This runs on every onViewCreated, so a view that is rebuilt after returning from the
        // back stack logs the view again.
        if (args.published) {
            viewModel.logBibliographyView(args.bookId)
        }
    }

    private fun bindBook(book: BibliographyUI) = bindBibliographyDetail(book) { viewModel.trackDownload(book.id) }

    private fun handleMessage(message: LoaderState) {
        // Only these two error states show a message; every other loader state is ignored here.
        when (message) {
            is LoaderState.ErrorStates.FailureState -> showErrorMessage(getString(R.string.error_connection_label))
            is LoaderState.ErrorStates.ErrorState -> showErrorMessage(getString(R.string.error_default_label))
            else -> Unit
        }
    }
}

/**
 * Shows one reference on the detail layout: its book card, its description, and the buttons for its
 * document (PDF; [onDownload] runs before it opens) and its link, each shown only when it has one.
 */
internal fun BaseFragment.bindBibliographyDetail(book: BibliographyUI, onDownload: () -> Unit) {
    // Every lookup goes through requireView(), so this may only run while the fragment has a view,
    // as it does when called from the observers.
    with(requireView().findViewById<BookView>(R.id.bibliography_detail_book)) {
        setCover(book.coverUrl)
        setTitle(book.title, book.isPublished)
        setTags(book.tags)
        setAuthors(book.authors)
        // A blank date such as "  " is passed on as null rather than as blank text.
        setPublishedDate(book.publishDate.ifBlank { null })
    }
    requireView().findViewById<TextView>(R.id.bibliography_detail_description_text).setHtmlText(book.description)
    // With no media, both URLs are null and both buttons below stay hidden.
    val pdfUrl = book.media?.pdfUrl
    with(requireView().findViewById<View>(R.id.bibliography_detail_download_button)) {
        setVisible(!pdfUrl.isNullOrBlank())
        setOnClickListener {
            // The download is tracked before the PDF opens, so it counts even when opening fails
            // and the error message shows.
            onDownload()
            // The !! relies on the button being visible only when pdfUrl is not blank.
            openPdfView(pdfUrl!!, { showErrorMessage(getString(R.string.error_pdf_handling)) })
        }
    }
    val externalUrl = book.media?.externalUrl
    with(requireView().findViewById<View>(R.id.bibliography_detail_link_button)) {
        setVisible(!externalUrl.isNullOrBlank())
        setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))) }
    }
}
