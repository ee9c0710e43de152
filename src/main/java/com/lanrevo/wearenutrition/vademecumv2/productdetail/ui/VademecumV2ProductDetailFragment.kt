/*
 * Shows one product's detail screen from a single chain of loads and binds. It first asks the view
 * model for the product named by the navigation arguments. When the product arrives, it is stored
 * and the user's saved list is requested. The list's arrival triggers a full bind of every section
 * from the stored product and shows the scroll content. Toggling a favourite sends an add/remove
 * request, and its result flips the id in a local list that the related-products grid reads by
 * reference, so no reload is needed.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.HeaderToolbarCompound
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumListUI
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.vm.model.VademecumV2MyVademecumMessageUI
import com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper2.ProductDetailViewModel
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ContributionsUI
import com.lanrevo.wearenutrition.vademecumv2.productdetail.domain.ProductDetailUI
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters.PresentationsAdapter
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.adapters.RelatedProductsAdapter
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.AdditionalInfoView
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.ContribInfoView
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.ContributionView
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.ListLinkView
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.VademecumChip
import com.lanrevo.wearenutrition.vademecumv2.productdetail.ui.details.VademecumDialog
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions
import javax.inject.Inject
import library.core.common.extensions.fromHtml
import library.core.common.extensions.injectFragment
import library.core.common.extensions.loadUrl
import library.core.common.extensions.observe
import library.core.common.extensions.observeView
import library.core.common.extensions.openPdfView
import library.core.common.extensions.setHtmlText
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.LoadingView

/**
 * Needs the product (productDetailUI) stored before any bind runs, because every bind method reads
 * it. bindAll runs only after the saved-list result, so relatedAdapter and the header listeners
 * exist only from that point on.
 */
class VademecumV2ProductDetailFragment : BaseFragment() {

    companion object

    /**
     * Gives the related-products grid two columns.
     */
    private val spanCount = 2
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var detailViewModel: ProductDetailViewModel
    /**
     * Holds the ids in the user's saved list. The same list instance is handed to
     * RelatedProductsAdapter, so changes made here show in the grid after refresh().
     */
    private val favouriteIds: ArrayList<Int> = arrayListOf()
    private lateinit var relatedAdapter: RelatedProductsAdapter
    private lateinit var presentationsAdapter: PresentationsAdapter
    /**
     * Holds the last non-null product from the view model. It is set in
     * handleVademecumV2DetailProduct and read by every bind and click handler.
     */
    private lateinit var productDetailUI: ProductDetailUI
    /**
     * Holds the id of the last product whose favourite button was pressed. It can be the current
     * product or a related one, and it tells handleMyVademecumAddRem which id to toggle.
     */
    private var productId: Int = 0

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that viewModelFactory is set before onCreate builds the
        // view model.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_vademecumv2_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onViewCreated, so detailViewModel exists by the
        // time observers are registered.
        initViewModel()
    }

    private fun initViewModel() {
        detailViewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[ProductDetailViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
        observeViewModel()
        // Observers are registered before the load is started, so the result cannot be missed.
        // productID arrives as a string argument and must parse as an Int.
        detailViewModel.loadProductDetail(args.productID.toInt())
    }

    private fun trackProductScreen(productDetail: ProductDetailUI) {

        // Joining the Spanned result with strings keeps only its text, so markup is dropped. For
        // example, id "12" and title "<b>Milk</b>" give the label "12 - Milk".
        detailViewModel.trackProductScreen(productDetail.id + " - " + Html.fromHtml(productDetail.title))
    }

    private fun bindHeader() {
        requireView().findViewById<HeaderToolbarCompound>(R.id.detail_product_header).setTypeHeader(true)
        // The header title comes from the navigation argument, not the loaded product, so it can
        // show before the load finishes.
        requireView().findViewById<HeaderToolbarCompound>(R.id.detail_product_header).setTitle(args.titleHeader.fromHtml())
    }

    /**
     * The three data streams drive binding, while error and loading are observed on their own.
     */
    private fun observeViewModel() {
        with(detailViewModel) {
            observeView(productDetail, ::handleVademecumV2DetailProduct)
            observeView(myVademecum, ::handleVademecumV2MyVademecumList)
            observeView(addRemResult, ::handleMyVademecumAddRem)
        }
        observeErrorAndLoading()
    }

    private fun observeErrorAndLoading() {
        with(detailViewModel) {
            observe(error, ::handleError)
            observe(loading, ::handleLoadingState)
        }
    }

    /**
     * A null items list keeps the previous favourite ids. The scroll container is revealed only
     * after the full bind, and the loading view is hidden here as well.
     */
    private fun handleVademecumV2MyVademecumList(myVademecumList: VademecumV2MyVademecumListUI) {
        myVademecumList.items?.let {
            favouriteIds.clear()
            favouriteIds.addAll(it)
        }
        bindAll()
        with (requireView().findViewById<NestedScrollView>(R.id.detail_product_scroll_container)) {
            visibility = View.VISIBLE
        }
        handleLoadingState(false)
    }

    /**
     * Ignores the message content and toggles productId locally. For example, with favourites [5,
     * 9] and productId 5 the list becomes [9], and with productId 7 it becomes [5, 9, 7]. The
     * header icon and the related grid are then redrawn from the updated list.
     */
    private fun handleMyVademecumAddRem(myVademecumMessageUi: VademecumV2MyVademecumMessageUI) {
        if (favouriteIds.contains(productId)) {
            favouriteIds.remove(productId)
        } else {
            favouriteIds.add(productId)
        }
        updateFavouriteIcon()
        relatedAdapter.refresh()
    }

    /**
     * A null emission keeps the previously stored product. The saved-list load started here is
     * what later triggers bindAll.
     */
    private fun handleVademecumV2DetailProduct(productDetail: ProductDetailUI?) {
        productDetail?.let {
            productDetailUI = it
        }
        detailViewModel.loadMyVademecum()
        trackProductScreen(productDetailUI)
    }

    /**
     * Order matters only in that bindRelatedProducts creates relatedAdapter, which
     * handleMyVademecumAddRem later refreshes.
     */
    private fun bindAll() {
        bindTitleAndImage()
        updateFavouriteIcon()
        bindDetailBlocks()
        bindInfoTags()
        bindDescriptionNotes()
        bindAllergens()
        bindContributions()
        bindPresentations()
        bindAdditionalInfo()
        bindLinks()
        bindGeneralInfo()
        bindRelatedProducts()
    }

    /**
     * Shows the "remove" icon when the current product's id is in favouriteIds and the "add" icon
     * otherwise. The string id is parsed to Int for the comparison.
     */
    private fun updateFavouriteIcon() {
        requireView().findViewById<AppCompatImageView>(R.id.detail_icon_flag).apply {
            setImageResource(
                if (favouriteIds.contains(productDetailUI.id.toInt())) {
                    R.drawable.ic_ui_24_px_outline_2_favourite_3_remove
                } else {
                    R.drawable.ic_ui_24_px_outline_2_favourite_3_add
                },
            )
        }
    }

    private fun bindTitleAndImage() {
        productDetailUI.title?.let {
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_title).setHtmlText(it)
        }
        requireView().findViewById<AppCompatTextView>(R.id.detail_product_title)
            .setTextColor(requireContext().getColor(if(productDetailUI.isPublished) R.color.darkIndigo else R.color.complementary_red_dark))
        requireView().findViewById<AppCompatImageView>(R.id.detail_product_image)
            .loadUrl(productDetailUI.image)
        requireView().findViewById<AppCompatImageView>(R.id.detail_icon_flag)
            .setOnClickListener() {
                // productId is set before the request so that the add/remove result toggles this
                // product's id.
                productId = productDetailUI.id.toInt()
                detailViewModel.addRemVademecum(productId)
            }
    }

    /**
     * A null contribInfo leaves the box as it was. An empty list hides it, and a rebind clears old
     * rows before adding new ones.
     */
    private fun bindDetailBlocks() {
        productDetailUI.contribInfo?.let { blocks ->
            requireView().findViewById<LinearLayout>(R.id.detail_container_box).isVisible = blocks.isNotEmpty()
            requireView().findViewById<LinearLayout>(R.id.detail_container_box).removeAllViews()
            blocks.forEachIndexed { index, block ->
                requireView().findViewById<LinearLayout>(R.id.detail_container_box).addView(
                    ContribInfoView(requireContext()).apply(
                    ) { setInformation(block, index + 1 == blocks.size) },
                )
            }
        }
    }

    /**
     * Clears old chips and then shows one chip per tag. The group is hidden when there are no
     * tags.
     */
    private fun bindInfoTags() {
        val infoGroup = requireView().findViewById<ChipGroup>(R.id.detail_product_chip_info_tags)
        infoGroup.apply {
            isVisible = true
            removeAllViews()
            if (collectInfoTags().isNotEmpty()) {
                collectInfoTags().forEach { label ->
                    addView(
                        VademecumChip(requireContext()).apply(
                        ) { text = label },
                    )
                }
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Besides building the tags, this also shows the legal label text whenever the product is
     * financiable. Nothing here hides that text again.
     */
    private fun collectInfoTags(): List<String> {
        val tags = mutableListOf<String>()
        if (productDetailUI.isFinanciable) {
            // The asterisk in this tag points to the legal label shown just below.
            tags.add("Financiable por el SNS*")
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_info_tags_text).apply {
                isVisible = true
                text = getString(R.string.vademecum_sns_legal_label)
            }
        }
        // The featured text is added only when it is not blank.
        if (productDetailUI.featuredText?.isNotBlank()!!) {
            productDetailUI.featuredText?.let { tags.add(it) }
        }
        return tags
    }

    private fun bindDescriptionNotes() {
        productDetailUI.body?.let {
            // A null body leaves the previous description in place.
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_description).setHtmlText(stripParagraphs(it))
        }
        val notes = productDetailUI.bodyNotes
        // Notes are shown only when not blank, after paragraph tags are converted. Otherwise the
        // view is set to GONE.
        if (notes?.isNotBlank()!!) {
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_body_notes).apply {
                setHtmlText(stripParagraphs(productDetailUI.bodyNotes!!))
                isVisible = true
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_body_notes).visibility = View.GONE
        }
    }

    private fun bindAllergens() {
        // Clears old chips first so that a second bind does not duplicate them.
        requireView().findViewById<ChipGroup>(R.id.detail_product_chip_allergens_tags).removeAllViews()
        collectAllergens().forEach { label ->
            requireView().findViewById<ChipGroup>(R.id.detail_product_chip_allergens_tags).addView(
                VademecumChip(requireContext()).apply {
                    text = label
                    // Allergen chips use a deep lilac background with white text, unlike the info
                    // chips.
                    chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.deepLilac))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                },
            )
        }
        // The group is hidden when the product lists no allergens.
        requireView().findViewById<ChipGroup>(R.id.detail_product_chip_allergens_tags).setVisible(collectAllergens().isNotEmpty())
    }

    // Drops opening paragraph tags and turns closing ones into line breaks
    private fun stripParagraphs(text: String): String {
        // For example, "<p>a</p><p>b</p>" becomes "a<br>b<br>".
        return text.replace("<p>", "").replace("</p>", "<br>")
    }

    private fun collectAllergens(): List<String> {
        val list = mutableListOf<String>()
        // Copies the allergens into a new list.
        productDetailUI.allergens.forEach(list::add)
        return list
    }

    /**
     * With no contributions the whole section is hidden. Otherwise the title, container and
     * section follow whether contribText is non-empty, and a null contribText leaves their
     * visibility unchanged.
     */
    private fun bindContributions() {
        val contributions = productDetailUI.contributions
        if (contributions?.isNotEmpty()!!) {
            productDetailUI.contribText?.let {
                val visible = it.isNotEmpty()
                requireView().findViewById<AppCompatTextView>(R.id.detail_product_contributions_title).setVisible(visible)
                requireView().findViewById<LinearLayout>(R.id.detail_product_contributions_container).setVisible(visible)
                requireView().findViewById<LinearLayout>(R.id.detail_product_contributions).setVisible(visible)
            }
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_contributions_notes).apply {
                // The notes view is shown only when contribNotes is non-empty.
                isVisible = !productDetailUI.contribNotes?.isEmpty()!!
                setHtmlText(stripParagraphs(productDetailUI.contribNotes!!))
            }
            productDetailUI.contribExtraText?.let {
                requireView().findViewById<AppCompatTextView>(R.id.detail_product_contributions_extra).setHtmlText(stripParagraphs(it))
            }
            productDetailUI.contribText?.let {
                requireView().findViewById<AppCompatTextView>(R.id.detail_product_contributions_title).setHtmlText(it)
            }
            // Old rows are cleared so that rebinding does not stack duplicates. Each row's
            // listener opens a dialog for its own contribution.
            requireView().findViewById<LinearLayout>(R.id.detail_product_contributions_container).removeAllViews()
            contributions?.forEach { contribution ->
                requireView().findViewById<LinearLayout>(R.id.detail_product_contributions_container).addView(
                    ContributionView(requireContext()).apply {
                        setInformation(contribution)
                        setListener { goToModal(it) }
                    },
                )
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.detail_product_contributions).isVisible = false
        }
    }

    private fun bindPresentations() {
        // Null or empty groups hide the section and return early. In that case the list, the extra
        // block and the popup listener are not bound.
        if (productDetailUI.presentationsComponent?.groups.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.detail_product_presentations_container).isVisible = false
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.detail_product_presentations_container).isVisible = true
        }
        bindPresentationsList()
        bindPresentationExtra()
        bindNomenclatorPopup()
    }

    /**
     * The component is read at click time, so the popup shows the product stored when tapped.
     */
    private fun bindNomenclatorPopup() {
        requireView().findViewById<AppCompatImageView>(R.id.detail_product_nomenclator_popup).setOnClickListener {
            val component = productDetailUI.presentationsComponent!!
            showInfoBottomSheet(component.nomenclator, component.nomenclatorInfo)
        }
    }

    private fun bindPresentationsList() {
        val isNutritional = productDetailUI.isNutritional
        // A new adapter is built on each bind and told whether the product is nutritional. Groups
        // go into a vertical list.
        presentationsAdapter = PresentationsAdapter(isNutritional, requireContext())
        requireView().findViewById<RecyclerView>(R.id.detail_product_presentations_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presentationsAdapter
        }
        presentationsAdapter.setItems(productDetailUI.presentationsComponent?.groups)
    }

    private fun bindPresentationExtra() {
        val component = productDetailUI.presentationsComponent
        when {
            component == null -> requireView().findViewById<LinearLayout>(R.id.detail_product_presentations_extra_container).isVisible = false
            // The extra block is hidden only when the nomenclator and the global comment are both
            // empty. Otherwise each part is shown on its own.
            component.nomenclator.isEmpty() && component.globalComment.isEmpty() -> requireView().findViewById<LinearLayout>(R.id.detail_product_presentations_extra_container).isVisible = false
            else -> {
                bindPresentationVisibility()
                with (requireView().findViewById<AppCompatTextView>(R.id.detail_product_presentations_global_comment)) {
                    text = component.globalComment
                }
                requireView().findViewById<AppCompatTextView>(R.id.detail_product_nomenclator).text =
                    getString(R.string.vademecum_formula_type, component.nomenclator)
            }
        }
    }

    private fun bindPresentationVisibility() {
        requireView().findViewById<LinearLayout>(R.id.detail_product_presentations_extra_container).isVisible = true
        with(productDetailUI.presentationsComponent!!) {
            val hasNomenclator = nomenclator.isNotEmpty()
            val hasGlobalComment = globalComment.isNotEmpty()
            requireView().findViewById<LinearLayout>(R.id.detail_product_nomenclator_container).isVisible = hasNomenclator
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_presentations_global_comment).isVisible = hasGlobalComment
            // The separator appears only when both parts are present. For example, a nomenclator
            // with an empty comment shows the nomenclator row and hides both the comment and the
            // separator.
            requireView().findViewById<View>(R.id.detail_product_presentation_separator).isVisible = (hasGlobalComment && hasNomenclator)
        }
    }

    /**
     * Clears old rows and adds one view per item. An empty list hides the container.
     */
    private fun bindAdditionalInfo() {
        productDetailUI.additionalInfo.also { infos ->
            requireView().findViewById<LinearLayout>(R.id.detail_product_additional_container).removeAllViews()
            if (infos.isNotEmpty()) {
                infos.forEach { info ->
                    requireView().findViewById<LinearLayout>(R.id.detail_product_additional_container).addView(
                        AdditionalInfoView(requireContext()).apply { setInformation(info) },
                    )
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.detail_product_additional_container).isVisible = false
            }
        }
    }

    /**
     * Builds up to three rows in a fixed order: nutrition table PDF, recipe book PDF, then related
     * studies. A row is added only when its data is non-empty.
     */
    private fun bindLinks() {
        requireView().findViewById<LinearLayout>(R.id.detail_product_list_link).removeAllViews()
        if (productDetailUI.nutritionTable?.isNotEmpty()!!) {
            requireView().findViewById<LinearLayout>(R.id.detail_product_list_link).addView(
                ListLinkView(requireContext()).apply {
                    setLinkItem(getString(R.string.vademecum_nutritional_table_label), false)
                    // The URL is read from the stored product at click time.
                    setOnClickListener { openPdf(productDetailUI.nutritionTable!!) }
                },
            )
        }
        if (productDetailUI.cookbook?.isNotEmpty()!!) {
            requireView().findViewById<LinearLayout>(R.id.detail_product_list_link).addView(
                ListLinkView(requireContext()).apply {
                    setLinkItem(getString(R.string.vademecum_recipe_book), false)
                    setOnClickListener { openPdf(productDetailUI.cookbook!!) }
                },
            )
        }
        if (productDetailUI.relatedBiblio.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.detail_product_list_link).addView(
                ListLinkView(requireContext()).apply {
                    setLinkItem("Estudios clínicos relacionados", true)
                    // Opens a separate list screen instead of a PDF.
                    setOnClickListener { navigateToStringList(productDetailUI.relatedBiblio) }
                },
            )
        }
    }

    /**
     * The container is shown only for non-empty general notes. A null value leaves both the
     * container and the body untouched.
     */
    private fun bindGeneralInfo() {
        productDetailUI.generalNotes?.let {
            requireView().findViewById<LinearLayout>(R.id.detail_product_general_info_container).setVisible(it.isNotEmpty())
        }
        productDetailUI.generalNotes?.let {
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_general_info_body).setHtmlText(stripParagraphs(it))
        }
        // The title is always set to a fixed literal rather than a string resource.
        requireView().findViewById<AppCompatTextView>(R.id.detail_product_general_info_title).text = "Notas generales"
    }

    private fun bindRelatedProducts() {
        val relatedNavigationInformation = args.productsInformation
        // The adapter is built even when there are no related products, because
        // handleMyVademecumAddRem refreshes it unconditionally. It gets favouriteIds by reference
        // and callbacks for opening a product and toggling its favourite.
        relatedAdapter = RelatedProductsAdapter(
            relatedNavigationInformation,
            favouriteIds,
            ::goToProduct,
            ::myVademecumFavorite,
            requireContext(),
        )
        // An empty list hides both the related title and the grid.
        if (productDetailUI.relatedProducts.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.detail_product_related_recycler).apply {
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = relatedAdapter
            }
            relatedAdapter.setItems(productDetailUI.relatedProducts)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.detail_product_related_title).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.detail_product_related_recycler).isVisible = false
        }
    }

    private fun goToProduct(product: VademecumV2HomeProductUI) {
        // The next screen's header uses the current product's title as displayed, so markup is
        // already removed. The same productsInformation is passed along.
        val title = requireView().findViewById<AppCompatTextView>(R.id.detail_product_title).text.toString()
        findNavController().navigate(
            VademecumV2Directions.toProductDetail(
                title,
                product.id,
                args.productsInformation,
            ),
        )
    }

    private fun openPdf(url: String) {
        // Blank URLs are ignored, and failures while opening the PDF show an error message.
        if (url.isNotBlank()) {
            openPdfView(
                url,
                { showErrorMessage(getString(R.string.error_pdf_handling)) },
            )
        }
    }

    private fun navigateToStringList(bibList: List<String>) {
        // The navigation argument needs an array, so the list is converted.
        findNavController().navigate(
            BibliographyListDirections.toBibliographyList(
                bibList.toTypedArray(),
            ),
        )
    }

    private fun goToModal(contrib: ContributionsUI) {
        // Both dialogs use the same tag on the activity's fragment manager.
        VademecumDialog(contrib.contribution, contrib.extraInfo).show(
            requireActivity().supportFragmentManager,
            "MY_BOTTOM_SHEET",
        )
    }

    /**
     * Shows the nomenclator as the label and its info text as the body.
     */
    private fun showInfoBottomSheet(label: String, modalContent: String) {
        VademecumDialog(label, modalContent).show(
            requireActivity().supportFragmentManager,
            "MY_BOTTOM_SHEET",
        )
    }

    /**
     * Stores the related product's id so that the add/remove result toggles that id. The header
     * icon changes only if it matches the current product.
     */
    private fun myVademecumFavorite(product: VademecumV2HomeProductUI) {
        productId = product.id.toInt()
        detailViewModel.addRemVademecum(productId)
    }

    /**
     * Ignores the throwable and shows one generic message.
     */
    private fun handleError(error: Throwable?) {
        showErrorMessage(getString(R.string.error_default_label))
    }

    /**
     * A null value leaves the loading view as it is.
     */
    private fun handleLoadingState(visible: Boolean?) {
        if (visible != null) {
            requireView().findViewById<LoadingView>(R.id.loading_view).setVisible(visible)
        }
    }

    /**
     * Resolved lazily from the fragment arguments on first use, so it is first read in
     * onViewCreated.
     */
    private val args by navArgs<ProductDetailFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
