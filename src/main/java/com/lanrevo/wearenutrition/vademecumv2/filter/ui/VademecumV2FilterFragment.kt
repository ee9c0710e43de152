/*
 * Shows a multi-level filter list for the vademecum and keeps a VademecumV2FilterRequest in step
 * with what the user ticks. The tree is built from the navigation arguments: productsInformation
 * gives the ids present in each section, and categoryInformation gives their display names. Each
 * click toggles an id in the request and sends it to the view model's loadFilter. Each
 * VademecumV2FilterUI emission then sets which items stay enabled and the results count. The flag
 * filterCleared decides whether an emission rebuilds the tree and adapter or only refreshes them,
 * so the tree is created lazily after the first load and again after the clean button.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model.MultiLevelItem
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FacetsRequest
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.filter.ui.adapter.FilterAdapter
import com.lanrevo.wearenutrition.vademecumv2.filter.ui.model.VademecumV2FilterModel
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.VademecumV2FilterViewModel
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterCategoryInfo
import com.lanrevo.wearenutrition.vademecumv2.filter.viewmodel.model.VademecumV2FilterUI
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vademecumv2_filter.*
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observe
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment

class VademecumV2FilterFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var filterViewModel: VademecumV2FilterViewModel
    /**
     * Current request; every selection change is written into its facet lists before it is sent to
     * loadFilter.
     */
    private lateinit var filterRequest: VademecumV2FilterRequest
    /**
     * Latest view model emission; its per-section id lists decide enabled state and its results
     * list drives the button.
     */
    private var filterUI: VademecumV2FilterUI? = null
    /**
     * True when the navigation argument isFromSearch is set; the ids already in the request are
     * then shown as selected once the tree is built.
     */
    private var hasSavedFilter = false
    private lateinit var myAdapter: FilterAdapter
    /**
     * Root nodes of the tree, one per section, each built at level 0 with section number 0..5 as
     * both id and weight.
     */
    private lateinit var filterList: List<VademecumV2FilterModel>
    private lateinit var itemSecondLevel: MutableList<MultiLevelItem>
    private lateinit var listFilterUI: MutableList<MultiLevelItem>
    private val navArgsDelegate: Lazy<VademecumV2FilterFragmentArgs> = navArgs()
    /**
     * While true, the next ui emission builds the tree and adapter from scratch instead of
     * refreshing the existing ones.
     */
    private var filterCleared = true
    private var queryText = ""

    override fun onAttach(context: Context) {
        // Injection runs before super so viewModelFactory is set by the time onCreate calls
        // initViewModel.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vademecumv2_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        filterViewModel = ViewModelProviders.of(this, viewModelFactory)[VademecumV2FilterViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation so the new views get a freshly built tree and adapter on the
        // first emission.
        filterCleared = true
        setupToolbar()
        observeViewModel()
        // Runs before readNavArgs, so queryText is still empty here; readNavArgs then replaces or
        // retypes this request before the first loadFilter.
        buildFilterRequest()
        setupButtons()
        requestInitialData()
        readNavArgs()
        filterViewModel.loadFilter(filterRequest)
    }

    private fun requestInitialData() {
        filterViewModel.trackFormScreen()
    }

    private fun readNavArgs() {
        // A request passed in by navigation replaces the empty one built just before, keeping its
        // selected facets.
        if (getNavArgs().filterRequest != null) {
            filterRequest = getNavArgs().filterRequest!!
        }
        hasSavedFilter = getNavArgs().isFromSearch
        queryText = getNavArgs().filterType
        filterRequest.type = queryText
    }

    private fun buildFilterRequest() {
        // Keeps the keyword of the existing request, which matters when the clean button rebuilds
        // the request.
        val query = if (this::filterRequest.isInitialized) filterRequest.keyword else ""
        val filterType = queryText
        val facetsRequest = VademecumV2FacetsRequest(
            mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf()
        )
        filterRequest = VademecumV2FilterRequest(query, filterType, facetsRequest)
    }

    private fun setupToolbar() {
        header_section_toolbar.setTypeHeader(true)
        header_section_toolbar.setText(getString(R.string.filter_navigation_label))
        header_section_toolbar.setDoOnLeftViewClick {
            findNavController().popBackStack()
        }
    }

    private fun observeViewModel() {
        observe(filterViewModel.ui, ::handleVademecumV2Filter)
        observeStates()
    }

    private fun observeStates() {
        observe(filterViewModel.error, ::handleError)
        observe(filterViewModel.loading, ::handleLoadingState)
    }

    private fun handleVademecumV2Filter(filterUI: VademecumV2FilterUI) {
        this.filterUI = filterUI
        // The results button stays disabled while the tree is being rebuilt; updateButtonEnabled
        // sets its final state afterwards.
        filter_button_results.isEnabled = !filterCleared
        if (filterCleared) {
            applySavedFilters()
        } else {
            updateResultsButton()
            myAdapter.notifyDataSetChanged()
        }
        updateButtonEnabled()
    }

    private fun applySavedFilters() {
        loadFilterItems()
        filterCleared = false
        // Only when coming from search are the request's ids ticked; otherwise the rebuilt tree
        // starts with nothing selected.
        if (hasSavedFilter) {
            filter_button_results.isEnabled = true
            selectRequestedItems()
            updateResultsButton()
            myAdapter.notifyDataSetChanged()
        }
    }

    private fun selectRequestedItems() {
        filterRequest.facets.patients.forEach { selectItemById(it) }
        filterRequest.facets.diets.forEach { selectItemById(it) }
        filterRequest.facets.brands.forEach { selectItemById(it) }
        filterRequest.facets.nutritionalInfo.forEach { selectItemById(it) }
        filterRequest.facets.howToUse.forEach { selectItemById(it) }
        filterRequest.facets.allergens.forEach { selectItemById(it) }
    }

    /**
     * Looks for the id at two depths, top-level entries and their direct children, and hands each
     * child to selectChildrenById to search one level further. Every match is marked selected, and
     * its parents are updated through updateParentChecks.
     */
    private fun selectItemById(id: Int) {
        filterList.forEach { item ->
            if (item.count == id) {
                item.isSelected = true
                updateParentChecks(item)
            } else {
                if (item.children.isNullOrEmpty().not()) {
                    item.children.forEach { node ->
                        val subItem = node as VademecumV2FilterModel
                        if (id == subItem.count) {
                            subItem.isSelected = true
                            updateParentChecks(subItem)
                        }
                        selectChildrenById(subItem, id)
                    }
                }
            }
        }
    }

    /**
     * A grandchild match also marks the given child selected and, through updateChecked, the
     * top-level entry whose id equals that child's position.
     */
    private fun selectChildrenById(item: VademecumV2FilterModel, id: Int) {
        if (item.children.isNullOrEmpty().not()) {
            item.children.forEach { node ->
                val child = node as VademecumV2FilterModel
                if (id == child.count) {
                    child.isSelected = true
                    item.isSelected = true
                    updateChecked(item)
                }
            }
        }
    }

    private fun updateResultsButton() {
        updateItemStates()
        // For example, three results give "Ver 3 resultados"; when results is null the count is
        // left blank.
        filter_button_results.text = "Ver ${filterUI?.results?.size ?: ""}" + " resultados"
    }

    /**
     * The weight of each root picks its section: 0 patients, 1 diets, 2 brands, 3 howToUse, 4
     * nutritionalInfo, 5 allergens. Patients and diets also take the request list into account;
     * the other sections look only at the ids returned in the ui.
     */
    private fun updateItemStates() {
        filterList.forEach { item ->
            when (item.weight) {
                0 -> filterUI?.patients?.let { patientList ->
                    updateSectionSelection(item, filterRequest.facets.patients, patientList, 0)
                }
                1 -> filterUI?.diets?.let { dietList ->
                    updateSectionSelection(item, filterRequest.facets.diets, dietList, 1)
                }
                2 -> filterUI?.brands?.let { brandList ->
                    updateItemSelection(item, brandList, 2)
                }
                3 -> filterUI?.howToUse?.let { usageList ->
                    updateItemSelection(item, usageList, 3)
                }
                4 -> filterUI?.nutritionalInfo?.let { nutritionalList ->
                    updateItemSelection(item, nutritionalList, 4)
                }
                5 -> filterUI?.allergens?.let { allergenList ->
                    updateItemSelection(item, allergenList, 5)
                }
            }
        }
    }

    /**
     * An item whose id is in the returned list is enabled. Otherwise its children are enabled one
     * by one according to that list, or, for a leaf below level 0, the item is disabled. An empty
     * result list re-enables everything it touches.
     */
    private fun updateItemSelection(item: VademecumV2FilterModel, uiList: List<Int>, type: Int) {
        if (uiList.contains(item.count) && item.weight == type) {
            item.isEnabled = true
        } else if (item.weight == type) {
            if (!item.children.isNullOrEmpty()) {
                item.children.forEach { node ->
                    val child = node as VademecumV2FilterModel
                    child.isEnabled = uiList.contains(child.count)
                    val resultsEmpty = filterUI?.results?.isEmpty()!!
                    if (resultsEmpty) {
                        child.isEnabled = true
                    }
                }
            } else if (item.type != 0) {
                item.isEnabled = false
                val resultsEmpty = filterUI?.results?.isEmpty()!!
                if (resultsEmpty) {
                    item.isEnabled = true
                }
            }
        }
    }

    /**
     * When the request already holds ids for this section, the tree is narrowed to the first
     * requested id. Otherwise enabled state follows the ui list down two levels through
     * updateNodeSelection.
     */
    private fun updateSectionSelection(
        item: VademecumV2FilterModel, requestList: List<Int>, uiList: List<Int>, type: Int
    ) {
        if (requestList.isNotEmpty() && item.weight == type) {
            selectSingleChild(item, requestList)
        } else if (item.weight == type) {
            if (item.type != 0) item.isEnabled = uiList.contains(item.count)
            val resultsEmpty = filterUI?.results?.isEmpty()!!
            if (resultsEmpty) {
                item.isEnabled = true
            }
            if (item.children != null && item.children.isNotEmpty()) {
                item.children.forEach { child ->
                    updateNodeSelection(child, uiList)
                }
            }
        }
    }

    private fun updateNodeSelection(node: MultiLevelItem, uiList: List<Int>) {
        // Enables this node and its direct children only if their ids appear in the ui list,
        // unless there are no results, in which case all of them are enabled.
        node as VademecumV2FilterModel
        node.isEnabled = uiList.contains(node.count)
        val resultsEmpty = filterUI?.results?.isEmpty()!!
        if (resultsEmpty) {
            node.isEnabled = true
        }
        if (node.children != null && node.children.isNotEmpty()) {
            node.children.forEach { childNode ->
                val child = childNode as VademecumV2FilterModel
                child.isEnabled = uiList.contains(child.count)
                val childResultsEmpty = filterUI?.results?.isEmpty()!!
                if (childResultsEmpty) {
                    child.isEnabled = true
                }
            }
        }
    }

    // Only items other than the first requested id are updated
    private fun selectSingleChild(item: VademecumV2FilterModel, requestList: List<Int>) {
        if (item.count != requestList[0]) {
            item.isEnabled = item.count == requestList[0] && item.type != 0
            item.isEnabled = item.type == 0
            if (item.children != null && item.children.isNotEmpty()) {
                propagateSelection(item, requestList)
            } else {
                item.isEnabled = false
            }
        }
    }

    /**
     * Walks every descendant recursively: only the child whose id equals requestList[0] stays
     * enabled, and finding it enables the parent too. For example, with requestList [12] and
     * children 12 and 13, child 12 and the parent end up enabled and child 13 disabled.
     */
    private fun propagateSelection(item: VademecumV2FilterModel, requestList: List<Int>) {
        item.children.forEach { node ->
            val subItem = node as VademecumV2FilterModel
            if (requestList[0] == subItem.count) {
                subItem.isEnabled = true
                item.isEnabled = subItem.isEnabled
            } else {
                subItem.isEnabled = false
            }
            if (subItem.children != null && subItem.children.isNotEmpty()) {
                propagateSelection(subItem, requestList)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadFilterItems() {
        // Reset so that a rebuild after the clean button does not append roots to the previous
        // list.
        listFilterUI = mutableListOf()
        filterList = buildFilterTree() as List<VademecumV2FilterModel>
        // FilterAdapter receives onItemClick and the same filterList instance, so the changes made
        // to filterList below appear after notify calls.
        val adapter = context?.let { currentContext ->
            FilterAdapter(::onItemClick, currentContext, filterList, rv_list)
        }
        myAdapter = adapter!!
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = myAdapter
        rv_list.setToggleItemOnClick(false)
        rv_list.setAccordion(false)
    }

    /**
     * Builds the patients, diets and brands sections first, then appends sections 3-5 through
     * buildSimpleItems. Every category id in productsInformation must have a name in
     * categoryInformation for the same section; otherwise the lateinit local is read unassigned
     * and throws.
     */
    private fun buildFilterTree(): List<MultiLevelItem> {
        val topLevelNodes = getTopLevelItems(0)
        for (topNode in topLevelNodes) {
            // A new list per root; otherwise each root would share and accumulate the previous
            // section's children.
            itemSecondLevel = mutableListOf()
            val sectionItems = getCategories(topNode.count)
            for (child in sectionItems) {
                lateinit var modelSecondLevel: VademecumV2FilterModel
                findItemByName(child.id, topNode.count, 1)?.let { secondLevelItem ->
                    modelSecondLevel = secondLevelItem
                    // A second-level item's position holds its root's id, which is how
                    // updateParentChecks finds the root.
                    modelSecondLevel.position = topNode.count
                    if (child.children.isNotEmpty()) modelSecondLevel.addSubItems(buildSubCategories(child, topNode))
                }
                itemSecondLevel.add(modelSecondLevel)
            }
            topNode.addSubItems(itemSecondLevel)
            listFilterUI.add(topNode)
        }
        buildSimpleItems()
        return listFilterUI
    }

    /**
     * Third-level items get the parent category id as their position; children without a name in
     * categoryInformation are skipped rather than failing.
     */
    private fun buildSubCategories(
        info: VademecumV2HomeCategoryUI, parent: VademecumV2FilterModel
    ): MutableList<MultiLevelItem> {
        val subItems = mutableListOf<MultiLevelItem>()
        subItems.add(buildAllItem(info, parent))
        for (item in info.children) {
            val child = findItemByName(item.id, parent.count, 2)
            child?.run {
                position = info.id.toInt()
                subItems.add(this)
            }
        }
        return subItems
    }

    private fun buildAllItem(info: VademecumV2HomeCategoryUI, parent: VademecumV2FilterModel): MultiLevelItem {
        return VademecumV2FilterModel(
            2, "Todos", info.id.toInt(), true, parent.count
        ).apply {
            position = info.id.toInt()
        }
    }

    /**
     * Adds only the sections that getTopLevelItems(1) kept, that is those with a non-empty id
     * list, converting each int id to a string to match the string ids of categoryInformation.
     */
    private fun buildSimpleItems() {
        val sectionItems = getTopLevelItems(1)
        for (sectionNode in sectionItems) {
            val simpleItems = mutableListOf<MultiLevelItem>()
            val sectionTags = getIdsForSection(sectionNode.count)
            for (tag in sectionTags) {
                lateinit var modelSecondLevel: VademecumV2FilterModel
                findItemByName(tag, sectionNode.count, 1)?.let { modelSecondLevel = it }
                modelSecondLevel.position = sectionNode.count
                simpleItems.add(modelSecondLevel)
            }
            sectionNode.addSubItems(simpleItems)
            listFilterUI.add(sectionNode)
        }
    }

    private fun getTopLevelItems(type: Int): MutableList<VademecumV2FilterModel> {
        val topLevelItems = mutableListOf<VademecumV2FilterModel>()
        when (type) {
            0 -> {
                topLevelItems.addAll(
                    listOf(
                        VademecumV2FilterModel(0, getString(R.string.vademecum_patient_banner), 0, true, 0),
                        VademecumV2FilterModel(0, getString(R.string.vademecum_type_diet_banner), 1, true, 1),
                        VademecumV2FilterModel(0, getString(R.string.vademecum_brand_banner), 2, true, 2)
                    )
                )
            }
            1 -> {
                // A section whose id list is empty gets no root, so it does not appear at all.
                if (getNavArgs().productsInformation.howToUse.isNotEmpty()) {
                    topLevelItems.add(VademecumV2FilterModel(0, "Via de accesso", 3, true, 3))
                }
                if (getNavArgs().productsInformation.nutritionalInfo.isNotEmpty()) {
                    topLevelItems.add(VademecumV2FilterModel(0, "Características nutricionales", 4, true, 4))
                }
                if (getNavArgs().productsInformation.allergens.isNotEmpty()) {
                    topLevelItems.add(VademecumV2FilterModel(0, "Alérgenos - Intolerancias", 5, true, 5))
                }
            }
        }
        return topLevelItems
    }

    /**
     * Any section number outside 0..2 returns an empty list, giving a root with no children.
     */
    private fun getCategories(type: Int): List<VademecumV2HomeCategoryUI> {
        return when (type) {
            0 -> getNavArgs().productsInformation.patients
            1 -> getNavArgs().productsInformation.diets
            2 -> getNavArgs().productsInformation.brands
            else -> emptyList()
        }
    }

    private fun getIdsForSection(type: Int): MutableList<String> {
        val tagIds = mutableListOf<String>()
        when (type) {
            3 -> getNavArgs().productsInformation.howToUse.forEach { tagIds.add(it.toString()) }
            4 -> getNavArgs().productsInformation.nutritionalInfo.forEach { tagIds.add(it.toString()) }
            5 -> getNavArgs().productsInformation.allergens.forEach { tagIds.add(it.toString()) }
        }
        return tagIds
    }

    /**
     * Turns one section of categoryInformation into id/name pairs; section numbers outside 0..5
     * give an empty list.
     */
    private fun getSectionItems(type: Int): MutableList<VademecumV2FilterCategoryInfo> {
        val sections = mutableListOf<VademecumV2FilterCategoryInfo>()
        when (type) {
            0 -> getNavArgs().categoryInformation.patients.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
            1 -> getNavArgs().categoryInformation.diets.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
            2 -> getNavArgs().categoryInformation.brands.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
            3 -> getNavArgs().categoryInformation.howToUse.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
            4 -> getNavArgs().categoryInformation.nutritionalInfo.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
            5 -> getNavArgs().categoryInformation.allergens.forEach { uiModel ->
                sections.add(VademecumV2FilterCategoryInfo(uiModel.id, uiModel.name))
            }
        }
        return sections
    }

    /**
     * The string is compared with category ids, not names. The level passed in becomes the new
     * item's type, the section number its weight, and the id is parsed with toInt, which throws
     * for a non-numeric id.
     */
    private fun findItemByName(name: String, weight: Int, type: Int): VademecumV2FilterModel? {
        return getSectionItems(weight).find { category ->
            name == category.id
        }?.let {
            VademecumV2FilterModel(type, it.name, it.id.toInt(), true, weight)
        }
    }

    private fun onItemClick(item: VademecumV2FilterModel, position: Int) {
        // Only level-1 items are toggled here, by list position. The id is then toggled in the
        // request and the whole filter is reloaded, which triggers a refresh through
        // handleVademecumV2Filter.
        if (item.type == 1) {
            filterList[position].isSelected = item.isSelected.not()
            myAdapter.notifyItemChanged(position)
        }
        updateParentChecks(item)
        updateFilterRequest(item)
        filterViewModel.loadFilter(filterRequest)
    }

    /**
     * For patients and diets, clicking an id that is already present clears the whole list, and
     * clicking another one adds it. For sections 2-5 the single id is toggled on or off.
     */
    private fun updateFilterRequest(item: VademecumV2FilterModel) {
        when (item.weight) {
            0 -> {
                if (filterRequest.facets.patients.contains(item.count)) {
                    filterRequest.facets.patients.clear()
                } else {
                    filterRequest.facets.patients.add(item.count)
                }
            }
            1 -> {
                if (filterRequest.facets.diets.contains(item.count)) {
                    filterRequest.facets.diets.clear()
                } else {
                    filterRequest.facets.diets.add(item.count)
                }
            }
            else -> {
                val filterList = getRequestIdList(item.weight)
                if (filterList.contains(item.count)) {
                    filterList.remove(item.count)
                } else {
                    filterList.add(item.count)
                }
            }
        }
    }

    private fun getRequestIdList(weight: Int): MutableList<Int> {
        return when (weight) {
            2 -> filterRequest.facets.brands
            3 -> filterRequest.facets.howToUse
            4 -> filterRequest.facets.nutritionalInfo
            5 -> filterRequest.facets.allergens
            else -> mutableListOf()
        }
    }

    /**
     * Refreshes every non-level-2 entry whose id equals the item's position. refreshItemState
     * climbs again from a level-1 parent, so a change can reach the root.
     */
    private fun updateParentChecks(item: VademecumV2FilterModel) {
        filterList.forEachIndexed { index, parentItem ->
            if (parentItem.count == item.position && parentItem.type != 2) {
                refreshItemState(filterList[index], index)
            }
        }
    }

    private fun updateChecked(item: VademecumV2FilterModel) {
        filterList.forEach { parentItem ->
            if (parentItem.count == item.position && parentItem.type != 2) parentItem.isSelected =
                true
        }
    }

    /**
     * An entry counts as selected when at least one direct child is selected; with no children it
     * becomes unselected.
     */
    private fun refreshItemState(item: VademecumV2FilterModel, position: Int) {
        var anySubItemChecked = false
        if (item.hasChildren()) {
            item.children.forEach { subItem ->
                if ((subItem as VademecumV2FilterModel).isSelected) anySubItemChecked = true
            }
        }
        filterList[position].isSelected = anySubItemChecked
        myAdapter.notifyItemChanged(position)
        if (item.type == 1) updateParentChecks(item)
    }

    private fun setupButtons() {
        // Emptying filterList and raising filterCleared makes the next emission rebuild the tree.
        // The new request keeps the keyword and the type stored in queryText but holds no facets.
        filter_button_clean.setOnClickListener {
            filterCleared = true
            filterList = emptyList()
            buildFilterRequest()
            filterViewModel.loadFilter(filterRequest)
        }
        filter_button_results.setOnClickListener {
            // The first argument tells the results screen whether any facet at all is selected.
            val action = VademecumV2FilterDirections.toSearchResult(
                isFilterEmpty(filterRequest).not(),
                filterRequest,
                getNavArgs().productsInformation,
                getNavArgs().categoryInformation
            )
            findNavController().navigate(action)
        }
    }

    /**
     * True only when all six facet lists are empty.
     */
    private fun isFilterEmpty(filter: VademecumV2FilterRequest) =
        filter.facets.brands.isEmpty() && filter.facets.diets.isEmpty() && filter.facets.patients.isEmpty() && filter
            .facets.allergens.isEmpty() && filter.facets.howToUse.isEmpty() && filter.facets.nutritionalInfo.isEmpty()

    private fun updateButtonEnabled() {
        val results = filterUI?.results
        // Reads results with a non-null assertion, so an emission without a results list throws
        // here.
        filter_button_results.isEnabled = results!!.isNotEmpty()
    }

    /**
     * The throwable is ignored; the user always sees the same default error text.
     */
    private fun handleError(error: Throwable) = showErrorMessage(getString(R.string.error_default_label))

    private fun handleLoadingState(loading: Boolean?) {
        // A null loading value leaves the loading view as it is.
        loading?.let { loading_view.setVisible(it) }
    }

    private fun getNavArgs(): VademecumV2FilterFragmentArgs {
        // Arguments are read lazily through the navArgs delegate on first use and then reused.
        return navArgsDelegate.value
    }

    companion object
}
