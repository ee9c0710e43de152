/*
 * Runs a three-tab search screen for product, code and nomenclator, with one shared search box
 * above a swipeable pager of child fragments. On view creation it observes SearchViewModel2,
 * builds the pager and tab strip, attaches listeners and starts an empty filter request. When home
 * data arrives, it is pushed into the selected tab and any filter state from the navigation
 * arguments is restored. Typing more than two characters starts a one-second Timer debounce that
 * sends the text to the selected tab. The search button, filters container and scanner navigate
 * onward only once the data they need has loaded, while filterMode, clearPending, focusPending and
 * currentTab carry state between listeners and restoreSearch.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.microsoft.appcenter.utils.HandlerUtils
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AppIds
import com.lanrevo.wearenutrition.VademecumDirections
import com.lanrevo.wearenutrition.common.ui.SwipeLockableViewPager
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FacetsRequest
import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.model.VademecumV2FilterRequest
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI
import com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter.TabPagerAdapter
import com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter.TabPagerAdapter.Companion.SearchTab
import com.lanrevo.wearenutrition.vademecumv2.search.ui.callback.SearchCallback
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchCodeFragment
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.NomenclatorFragment
import com.lanrevo.wearenutrition.vademecumv2.search.ui.code.SearchProductFragment as VademecumV2SearchProductFragment
import com.lanrevo.wearenutrition.vademecumv2.search.viewmodel.SearchViewModel2
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI
import io.reactivex.Single
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import library.core.common.extensions.LifecycleExtensionsKt.injectFragment
import library.core.common.extensions.LifecycleExtensionsKt.observe
import library.core.common.extensions.LifecycleExtensionsKt.observeView
import library.core.common.extensions.setVisible
import library.core.common.extensions.showErrorMessage
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.LoadingView
import library.core.common.ui.widget.custom.ToolbarView

class VademecumV2SearchHomeFragment : BaseFragment(), SearchCallback {

    /**
     * Set by injectFragment in onAttach, which runs before onCreate reads it in initViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Rebuilt empty by resetFilterRequest in onViewCreated and restoreSearch. submitSearch writes
     * the keyword and type into it before passing it on. As a lateinit, reading it before
     * onViewCreated throws.
     */
    lateinit var filterRequest: VademecumV2FilterRequest

    private lateinit var searchViewModel: SearchViewModel2
    /**
     * True while the search box holds focus, and then the filters container click cancels the
     * search instead of opening filters. It is cleared only when focus is lost with an empty box.
     */
    private var filterMode: Boolean = false

    /**
     * Both are filled asynchronously by the view model observers, so each action that needs them
     * checks isInitialized first and does nothing until they arrive.
     */
    private lateinit var vademecumV2HomeUI: VademecumV2HomeUI
    private lateinit var vademecumV2ParamsList : VademecumV2ParamsListUI

    /**
     * When true, the next restoreSearch empties and unfocuses the search box before reloading,
     * then resets the flag.
     */
    private var clearPending: Boolean = false

    /**
     * When true, restoreSearch refocuses the box and forces the keyboard up, then resets the flag;
     * only the buttonCancel path sets it.
     */
    private var focusPending: Boolean = false

    /**
     * Index of the selected pager page, compared with SearchTab codes to pick the tab fragment,
     * hint and filter type.
     */
    private var currentTab = 0

    private val navArgs: VademecumV2SearchHomeFragmentArgs by navArgs()


    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so viewModelFactory is ready before onCreate builds
        // the view model.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_vademecum_v2_search, container, false)

    /**
     * Order matters here. Observers are registered before refresh so loaded data is handled, the
     * pager exists before tab listeners are bound, and filterRequest is created before any click
     * can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeHomeAndCategory()
        setupViews()
        setupClickListeners()
        setupToolbar()
        resetFilterRequest()
        triggerSearchViewModel()
        searchViewModel.refresh()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment.
        searchViewModel = ViewModelProviders.of(this, viewModelFactory)[SearchViewModel2::class.java]
    }

    private fun setupViews() {
        setupPager()
        setupTabLayout()
    }


    private fun observeHomeAndCategory() {
        observeView(this, searchViewModel.vademecum) { this.handleCategoryData(it) }
        observeView(this, searchViewModel.home) { this.handleVademecumV2HomeData(it) }
        observeErrorAndLoading()
    }

    private fun observeErrorAndLoading() {
        observe(this, searchViewModel.error) { this.handleError(it) }
        observe(this, searchViewModel.loading) { this.handleLoadingState(it) }
    }

    /**
     * Each emission replaces the stored home data, hands it to the selected tab and reapplies the
     * navigation-argument filters, so a repeated emission repeats the restore.
     */
    private fun handleVademecumV2HomeData(vademecumV2HomeUI: VademecumV2HomeUI) {
        this.vademecumV2HomeUI = vademecumV2HomeUI
        pushHomeDataToTab(currentTab)
        restoreFilters()
    }

    private fun handleCategoryData(vademecumV2ParamsList : VademecumV2ParamsListUI) {
        // Only stored here; it is read later by filter navigation, submitSearch and
        // sendSearchToTab.
        this.vademecumV2ParamsList = vademecumV2ParamsList
    }

    private fun restoreFilters() {
        // With buttonCancel, both pending flags are set so restoreSearch empties the box and then
        // refocuses it. Otherwise, a passed filterRequest refills the box with its keyword.
        if (navArgs.buttonCancel) {
            focusPending = true
            clearPending = true
            setExpanded(true)
            restoreSearch()
        } else {
            val localRequest = navArgs.filterRequest
            localRequest?.apply {
                val editText = requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)
                editText.setText(localRequest.keyword)
                // For searchBarClick, the cursor goes to the end (a keyword "abc" gives selection
                // 3), then the keyboard is hidden and forced back up.
                if (navArgs.searchBarClick) {
                    editText.requestFocus()
                    val length = editText.text?.length
                    if (length != null) {
                        editText.setSelection(length)
                    }
                    toggleKeyboard(true)
                    toggleKeyboard(false)
                }
            }
        }
    }

    private fun setupPager() {
        val viewPager = requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager)
        viewPager.adapter = tabAdapter
        viewPager.setSwipePagingEnabled(true)
        // With three pages, a limit of 2 keeps all of them retained whichever page is shown.
        viewPager.offscreenPageLimit = 2

        setupPagerListener()
    }

    private fun setupTabLayout() {
        val tabLayout = requireView().findViewById<TabLayout>(AppIds.ViewIds.vademecumv2_search_tab_layout)
        // setupWithViewPager fills the tabs from the pager's adapter, so the icons are set only
        // afterwards.
        tabLayout.setupWithViewPager(requireView().findViewById(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager))
        // Selected and unselected text share one color, so only the cyan indicator marks the
        // selection.
        tabLayout.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.darkIndigo), ContextCompat.getColor(requireContext(), R.color.darkIndigo))
        tabLayout.setTabIconTintResource(R.color.darkIndigo)
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.brightCyan))

        tabLayout.getTabAt(SearchTab.PRODUCT.code)?.setIcon(R.drawable.ic_icon_ui_24_px_outline_2_search_bold)
        tabLayout.getTabAt(SearchTab.CODE.code)?.setIcon(R.drawable.ic_codigo_nacional)
        tabLayout.getTabAt(SearchTab.NOMENCLATOR.code)?.setIcon(R.drawable.ic_nomenclator)
    }

    private fun setupPagerListener() {
        requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // On each page change, the new tab gets this fragment as callback and the home data,
            // and the hint is updated. An empty box then shows recent searches, while existing
            // text is searched again in the new tab.
            override fun onPageSelected(position: Int) {
                currentTab = position
                bindTabListener(position)
                pushHomeDataToTab(position)
                updateHint()
                val textView = requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)
                if (textView.text.isNullOrEmpty()) {
                    reloadCurrentTab()
                } else sendSearchToTab(textView.text.toString())
            }
        })
    }

    private fun updateHint() {
        val editText =requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)
        // There is no else branch, so an index outside 0..2 leaves the hint unchanged.
        when(currentTab){
            0 ->editText.hint = "Buscar por producto"
            1 ->editText.hint = "Buscar por C.I, C.N, C.SAP."
            2 ->editText.hint = "Buscar por Nomenclator"

        }
    }

    private fun setupClickListeners() {
        bindTabListener(currentTab)
        setupSearchInput()
        setupFocusListener()
        // Clearing focuses and empties the box, hides then forces the keyboard, and sets
        // clearPending so a later restoreSearch also clears.
        requireView().findViewById<ImageButton>(AppIds.ViewIds.vademecumv2_search_clear).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).requestFocus()
            requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).setText("")
            toggleKeyboard(true)
            toggleKeyboard(false)
            clearPending = true
        }

        val textView = requireView().findViewById<LinearLayout>(AppIds.ViewIds.btn_filters_container)
        textView.setOnClickListener {
            // Outside filterMode, this stops any pending debounced search and opens the filter
            // screen with the current state and tab type. Inside filterMode it acts as cancel and
            // returns to the pager.
            if (!filterMode) {
                if (!::vademecumV2HomeUI.isInitialized || !::vademecumV2ParamsList.isInitialized) return@setOnClickListener
                searchTimer.cancel()
                findNavController().navigate(
                        SearchDirections.toFilterVademecumv2(vademecumV2HomeUI,vademecumV2ParamsList,filterRequest,true,getType())
                )
            } else {
                clearPending = true
                setExpanded(true)
                restoreSearch()
            }
        }

        requireView().findViewById<ImageButton>(AppIds.ViewIds.btn_scanner).setOnClickListener {
            // The scanner needs only home data, not the category list.
            if (!::vademecumV2HomeUI.isInitialized) return@setOnClickListener
            findNavController().navigate(SearchDirections.toScanVademecumv2(vademecumV2HomeUI))
        }
    }

    /**
     * Maps the tab index to the type string stored in filterRequest and sent to the filter screen.
     * The product tab and unknown indexes both give an empty string.
     */
    private fun getType(): String {
        return when(currentTab){
            0 -> ""
            1 -> "code"
            2 -> "nom"
            else -> ""
        }
    }

    /**
     * Leaves search mode. It optionally clears the box, shows and unlocks the pager, starts a
     * fresh filter request, hides the keyboard and shows recent searches in the current tab.
     */
    private fun restoreSearch() {
        if (clearPending) {
            requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).setText("")
            requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).clearFocus()
            setExpanded(true)
            clearPending = false
        }
        requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).visibility = View.VISIBLE
        requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).setSwipePagingEnabled(true)
        resetFilterRequest()
        toggleKeyboard(true)
        reloadCurrentTab()

        val searchText = requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)

        // Setting the text to itself fires the TextWatcher again, so a box still holding more than
        // two characters schedules a new debounced search.
        if (!searchText.text.isNullOrEmpty()) {
            searchText.setText(searchText.text)
        }

        // Only the buttonCancel path reaches this with the flag set: the box regains focus and the
        // keyboard is forced up.
        if(focusPending){
            searchText.requestFocus()
            toggleKeyboard(false)
            focusPending = false
        }

    }

    private fun reloadCurrentTab() {
        // The casts assume fragmentsByTab maps each SearchTab code to the matching fragment class;
        // any other pairing throws ClassCastException.
        when (currentTab) {
            SearchTab.PRODUCT.code -> {
                (tabAdapter.getFragment(currentTab) as VademecumV2SearchProductFragment).showRecentSearches()
            }

            SearchTab.CODE.code -> {
                (tabAdapter.getFragment(currentTab) as SearchCodeFragment).showRecentSearchesView()
            }
            SearchTab.NOMENCLATOR.code -> {
                (tabAdapter.getFragment(currentTab) as NomenclatorFragment).showRecentSearches()
            }
        }
    }

    // Hides the keyboard when hide is true, otherwise toggles it on.
    private fun toggleKeyboard(hide: Boolean) {
        // If the service cannot be cast to InputMethodManager, both branches do nothing.
        val keyboard: InputMethodManager? = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (hide)
            keyboard?.hideSoftInputFromWindow(view?.windowToken, 0)
        else
            keyboard?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

    }

    private fun pushHomeDataToTab(curPosition: Int) {
        // Does nothing until home data has loaded; it is called when home data arrives and on
        // every page change.
        if (!::vademecumV2HomeUI.isInitialized) return
        val home = vademecumV2HomeUI
        when (curPosition) {
            SearchTab.PRODUCT.code -> {
                (tabAdapter.getFragment(currentTab) as VademecumV2SearchProductFragment).setHomeUI(home)
            }
            SearchTab.NOMENCLATOR.code -> {
                (tabAdapter.getFragment(currentTab) as NomenclatorFragment).setHomeUI(home)
            }
            SearchTab.CODE.code -> {
                (tabAdapter.getFragment(currentTab) as SearchCodeFragment).setHomeUI(home)
            }
            else -> {}
        }
    }

    private fun bindTabListener(tab: Int) {
        // Passes this fragment, as a SearchCallback, to the tab through whichever setter that tab
        // class exposes.
        when (tab) {
            SearchTab.PRODUCT.code -> {
                (tabAdapter.getFragment(currentTab) as VademecumV2SearchProductFragment).onTagSelected(this)
            }

            SearchTab.CODE.code -> {
                (tabAdapter.getFragment(currentTab) as SearchCodeFragment).setCallback(this)
            }
            SearchTab.NOMENCLATOR.code -> {
                (tabAdapter.getFragment(currentTab) as NomenclatorFragment).setHomeCallback(this)
            }
        }
    }

    private fun setupFocusListener() {
        // Gaining focus enters filterMode: the scanner and pager are hidden and the filters label
        // becomes cancel. Losing focus leaves filterMode only with an empty box, so a typed query
        // keeps the cancel action.
        requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<ImageButton>(AppIds.ViewIds.btn_scanner).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.btn_filters_cancel).text = getString(R.string.vademecum_cancel_button)
                requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.btn_filters_cancel).setPadding(0, 0, 0, 0)

                requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).visibility = View.GONE
                filterMode = true

            } else {
                val text = requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).text
                if (text.isNullOrEmpty()) {
                    requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.btn_filters_cancel).text = getString(R.string.vademecum_filters_button)
                    requireView().findViewById<AppCompatTextView>(AppIds.ViewIds.btn_filters_cancel).setPadding(15, 0, 0, 0)
                    filterMode = false
                }
            }
        }
    }

    private fun setupSearchInput() {
        // Typing goes through the debounce in SearchTextWatcher, while the button submits at once.
        requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).addTextChangedListener(SearchTextWatcher())
        requireView().findViewById<AppCompatButton>(AppIds.ViewIds.vademecumv2_search_button).setOnClickListener { submitSearch() }
    }

    private fun submitSearch() {
        // Does nothing until both data sets are loaded. It stores the keyword and tab type in
        // filterRequest, lets the current tab react, then opens the results screen with false, the
        // request and both data sets.
        if (!::vademecumV2HomeUI.isInitialized || !::vademecumV2ParamsList.isInitialized) return
        toggleKeyboard(true)
        val searchText = requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)
        filterRequest.keyword = searchText.text.toString()
        filterRequest.type = getType()
        val keyword = searchText.text.toString()
        when (currentTab) {
            SearchTab.PRODUCT.code -> {
                (tabAdapter.getFragment(currentTab) as VademecumV2SearchProductFragment).onSearchSubmitted(keyword)
            }
            SearchTab.CODE.code -> {
                (tabAdapter.getFragment(currentTab) as SearchCodeFragment).onSearchTextChanged(keyword)
            }
            SearchTab.NOMENCLATOR.code -> {
                (tabAdapter.getFragment(currentTab) as NomenclatorFragment).search(keyword)
            }
        }

        findNavController().navigate(
                SearchDirections.toSearchResultVademecumv2(false,filterRequest,vademecumV2HomeUI,vademecumV2ParamsList))

    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    inner class SearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // The clear button shows for any non-empty text.
                val clearVisibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                requireView().findViewById<ImageButton>(AppIds.ViewIds.vademecumv2_search_clear).visibility = clearVisibility
                // Three or more characters, such as "ibu", start the debounce. One or two
                // characters cancel it and hide the pager and search button.
                if (s.length > 2) {
                    requireView().findViewById<AppCompatButton>(AppIds.ViewIds.vademecumv2_search_button).visibility = View.GONE

                    // Restart the debounce so the search runs only once typing pauses
                    searchTimer.cancel()
                    // A cancelled java.util.Timer cannot schedule again, so each restart needs a
                    // fresh instance.
                    searchTimer = Timer()
                    // Both constructor arguments get the same text. The task fires after
                    // debounceMillis, 1000 ms, unless further typing cancels it first.
                    searchTimer.schedule(SearchTimerTask(s, s), debounceMillis)

                } else {
                    searchTimer.cancel()
                    requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(AppIds.ViewIds.vademecumv2_search_button).visibility = View.GONE
                }
            }
        }

        /**
         * run executes on the Timer's background thread; only the pager visibility change is
         * posted to the UI thread.
         */
        inner class SearchTimerTask(private val s: CharSequence, private val searchQuery: CharSequence) : TimerTask() {
            override fun run() {
                sendSearchToTab(s.toString())
                searchText
                HandlerUtils.runOnUiThread(Runnable {
                    requireView().findViewById<SwipeLockableViewPager>(AppIds.ViewIds.vademecumv2_search_tab_layout_view_pager).visibility = View.VISIBLE
                })
            }
        }
    }


    private fun sendSearchToTab(s: String?) {
        // Does nothing until both home and category data are loaded. Otherwise it forwards the
        // text and both data sets to the selected tab's own search method.
        if (!::vademecumV2HomeUI.isInitialized || !::vademecumV2ParamsList.isInitialized) return
        when (currentTab) {
            SearchTab.PRODUCT.code -> {
                (tabAdapter.getFragment(currentTab) as VademecumV2SearchProductFragment).search(vademecumV2HomeUI,vademecumV2ParamsList,s)
            }
            SearchTab.CODE.code -> {
                (tabAdapter.getFragment(currentTab) as SearchCodeFragment).initSearch(vademecumV2HomeUI,vademecumV2ParamsList,s)
            }
            SearchTab.NOMENCLATOR.code -> {
                (tabAdapter.getFragment(currentTab) as NomenclatorFragment).showSearch(vademecumV2HomeUI,vademecumV2ParamsList,s)
            }
        }


    }

    private fun setupToolbar() {
        requireView().findViewById<ToolbarView>(AppIds.ViewIds.vademecum_toolbar).apply {
            setTypeHeader(true)
            // Both toolbar actions cancel the pending debounce before navigating, so a scheduled
            // search does not fire after leaving.
            doOnLeftViewClick = {
                searchTimer.cancel()
                findNavController().navigateUp()
            }
            doOnRightViewClick = {
                searchTimer.cancel()
                val uri = VademecumDirections.actionSearch()
                findNavController().navigate(uri)
            }
        }
    }

    /**
     * Builds a Single from the box's text at the moment the property is read, and yields an empty
     * string once the view is gone.
     */
    val searchText: Single<String>
        get() {
            val editText = view?.findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search)
            return if (editText == null) {
                Single.just("")
            } else Single.just(editText.text.toString())
        }


    private fun resetFilterRequest() {
        // A blank keyword and type with six empty facet lists; replacing the object drops any
        // filters applied earlier.
        filterRequest = VademecumV2FilterRequest("", "", VademecumV2FacetsRequest(ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList()))
    }

    private fun handleError(error: Throwable?) {
        // The throwable is not inspected; every error shows the same default message.
        showErrorMessage(getString(R.string.error_default_label))
    }

    private fun handleLoadingState(loading: Boolean?) {
        // A null loading value is ignored, leaving the indicator as it was.
        loading?.let { requireView().findViewById<LoadingView>(AppIds.ViewIds.loading_view).setVisible(loading) }
    }

    override fun onQueryChanged(text: String) {
        // Lets a tab push text into the shared box. setText fires the TextWatcher, so the usual
        // debounce rules apply.
        requireView().findViewById<AppCompatEditText>(AppIds.ViewIds.vademecumv2_search).setText(text)
    }

    override fun setExpanded(b: Boolean) {
        // true hides the search button and false shows it.
        requireView().findViewById<AppCompatButton>(AppIds.ViewIds.vademecumv2_search_button).visibility = if (b) View.GONE else View.VISIBLE
    }

    override fun setSelected(selected: Boolean) {
        // Reuses the loading indicator: selected shows it and unselected hides it.
        handleLoadingState(selected)
    }


    private fun triggerSearchViewModel() {
        searchViewModel.trackScreen()
    }

    override fun onDestroyView() {
        // Cancelling here keeps a pending task from reaching for the view after it is destroyed.
        searchTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Delay between the last qualifying keystroke and the debounced search.
     */
    private val debounceMillis = 1000L
    /**
     * Replaced on every schedule, and cancelled on navigation, short input and view destruction.
     */
    private var searchTimer = Timer()

    /**
     * Built once on first use. Its keys are the SearchTab codes that every when block in this
     * class matches against.
     */
    private val fragmentsByTab: Map<Int, Fragment> by lazy {
        mapOf(
                SearchTab.PRODUCT.code to VademecumV2SearchProductFragment.create(),
                SearchTab.CODE.code to SearchCodeFragment(),
                SearchTab.NOMENCLATOR.code to NomenclatorFragment.FACTORY.newInstance()
        )
    }

    /**
     * Built lazily on first use by setupPager from the child fragment manager, the tab map and
     * titles listed in product, code, nomenclator order.
     */
    private val tabAdapter by lazy { TabPagerAdapter(childFragmentManager, fragmentsByTab, listOf(
        getString(R.string.vademecum_search_tab_product),
        getString(R.string.vademecum_search_tab_code),
        getString(R.string.vademecum_search_tab_nomenclator)
    )
    ) }

}
