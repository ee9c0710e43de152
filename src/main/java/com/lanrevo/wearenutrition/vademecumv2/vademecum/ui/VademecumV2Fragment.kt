/*
 * Hosts a two-page tab screen, with a home page and a personal list page, plus a search bar that
 * opens the filter screen. Dependencies are injected in onAttach, the ViewModel is created in
 * onCreate, and the pager, tabs and click handlers are wired in onViewCreated. The child fragments
 * and the adapter are created lazily, once per fragment instance. Switching pages refreshes the
 * selected page and reports the switch to the ViewModel; a navigation argument can open the screen
 * on the second page.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.AppIds
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeFragment2
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.adapter.VademecumV2PagerAdapter
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.VademecumV2ViewModel
import library.core.common.extensions.LifecycleExtensionsKt.injectFragment
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.ToolbarView

/**
 * ViewModelProviders.of is deprecated in the lifecycle library, which is why the warning is
 * suppressed here.
 */
@Suppress("DEPRECATION")
class VademecumV2Fragment : BaseFragment() {

    /**
     * Read in initViewModel during onCreate; reading it while still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var vademecumV2ViewModel: VademecumV2ViewModel
    private val args by navArgs<VademecumV2FragmentArgs>()

    /**
     * Built once per fragment instance, so the same child fragments are reused if the view is
     * recreated.
     */
    private val tabFragments: Map<Int, Fragment> by lazy {
        mapOf(
            VademecumV2PagerAdapter.Companion.VademecumTab.HOME.code to HomeFragment2(),
            VademecumV2PagerAdapter.Companion.VademecumTab.MYVADEMECUM.code to MyVademecumFragment.Companion.newInstance()
        )
    }
    /**
     * Lazy because getString needs an attached context; the first access happens in onViewCreated.
     */
    private val pagerAdapter by lazy {
        VademecumV2PagerAdapter(
            childFragmentManager, tabFragments, listOf(
                getString(R.string.vademecum_home_button),
                getString(R.string.vademecum_my_vademecum_button)
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before onCreate, so viewModelFactory can be assigned before initViewModel
        // reads it.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vademecumv2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are set up first because the tab check below looks up the pager and uses its
        // adapter.
        setupTabs()
        setupSearchClick()
        // Start on the My Vademecum tab when the arguments ask for it
        if (args.isMyVademecum) {
            // Index 1 is the second title, the My Vademecum page, which matches the position the
            // page listener treats as MyVademecumFragment.
            requireView().findViewById<ViewPager>(AppIds.ViewIds.tab_layout_view_pager).currentItem = 1
            pagerAdapter.refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewModel() {
        vademecumV2ViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(VademecumV2ViewModel::class.java)
    }

    private fun setupTabs() {
        setupViewPager()
        setupTabLayout()
    }

    private fun setupViewPager() {
        requireView().findViewById<ViewPager>(AppIds.ViewIds.tab_layout_view_pager).run {
            adapter = pagerAdapter
            // The listener is attached here, while the adapter is already set.
            setupPageListener()
        }
    }

    private fun setupTabLayout() {
        requireView().findViewById<TabLayout>(AppIds.ViewIds.tab_layout).run {
            // The adapter must already be on the pager, because the tabs take their titles from
            // it.
            setupWithViewPager(requireView().findViewById(AppIds.ViewIds.tab_layout_view_pager))
        }
    }

    private fun setupSearchClick() {
        setupToolbar()
        requireView().findViewById<LinearLayout>(AppIds.ViewIds.fragment_vademecum_v2_search).setOnClickListener {
            navigateToFilter()
        }
    }

    private fun setupToolbar() {
        // The toolbar's right button pops this screen off the back stack.
        requireView().findViewById<ToolbarView>(AppIds.ViewIds.toolbar).doOnRightViewClick = {
            findNavController().navigateUp()
        }
    }

    private fun setupPageListener() {
        requireView().findViewById<ViewPager>(AppIds.ViewIds.tab_layout_view_pager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The casts assume that position 0 holds HomeFragment2 and position 1 holds
                    // MyVademecumFragment; any other mapping throws ClassCastException.
                    when (position) {
                        0 -> {
                            (pagerAdapter.getItem(position) as HomeFragment2).refreshHome()
                            vademecumV2ViewModel.trackHome()
                        }
                        1 -> {
                            (pagerAdapter.getItem(position) as MyVademecumFragment).refresh()
                            vademecumV2ViewModel.trackMyVademecum()
                        }
                        else -> throw IllegalStateException()
                    }
                }
            })
    }

    private fun navigateToFilter() {
        // Opens the filter screen with a null argument, so the filter screen receives no filter.
        findNavController().navigate(
            VademecumV2Directions.toVademecumV2Filter(
                null
            )
        )
    }
}
