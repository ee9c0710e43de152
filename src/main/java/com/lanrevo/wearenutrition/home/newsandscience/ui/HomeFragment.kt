/*
 * Shows two list pages in a pager built by an inner adapter, and uses the page on screen to choose
 * which analytics screen is tracked and which filter the toolbar opens. The order of lifecycle
 * steps matters: injection in onAttach comes before the view model is created in onCreate, which
 * comes before it is observed in onViewCreated. The view model's hasSelectedFilters state drives
 * the toolbar's right icon, and onResume reloads that state.
 */
package com.lanrevo.wearenutrition.home.newsandscience.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.wearenutrition.bibliography.ui.BibliographyListFragment
import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration
import com.lanrevo.wearenutrition.home.newsandscience.viewmodel.NewsAndScienceViewModel
import com.lanrevo.wearenutrition.news.ui.NewsListFragment
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory
import javax.inject.Inject
import library.core.common.extensions.injectFragment
import library.core.common.extensions.observe
import library.core.common.ui.BaseFragment
import library.core.common.ui.widget.custom.ToolbarView

/**
 * News and science home: the news and bibliography lists as two tabs. The toolbar opens the
 * congress calendar (left) and the filter of the shown tab (right), whose icon tells whether a
 * filter is on.
 */
class HomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: NewsAndScienceViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set by the time onCreate
        // reads it.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsAndScienceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_and_science, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.news_and_science_view_pager)
        pager.adapter = HomePagerAdapter()
        // ViewPager does not call onPageSelected for the page shown first, which is why trackPage
        // is also called directly at the end of onViewCreated.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = trackPage(position)
        })
        view.findViewById<TabLayout>(R.id.news_and_science_tab_layout).setupWithViewPager(pager)
        with(view.findViewById<ToolbarView>(R.id.news_and_science_toolbar)) {
            doOnLeftViewClick = { findNavController().navigate(NewsScienceNavDirections.goToCongressCalendar()) }
            // The filter configuration is chosen when the button is clicked, not when the view is
            // created: page 0 opens the NEWS filter and any other page opens the SCIENCE filter.
            doOnRightViewClick = {
                val configuration = if (pager.currentItem == NEWS_PAGE) FilterConfiguration.NEWS else FilterConfiguration.SCIENCE
                findNavController().navigate(NewsScienceNavDirections.toFilterFragment(configuration))
            }
        }
        // A null value counts as unfiltered, so the off icon shows until the view model reports
        // true.
        observe(viewModel.hasSelectedFilters) { filtered ->
            val icon = if (filtered == true) R.drawable.ic_filter_on else R.drawable.ic_filter_off
            requireView().findViewById<ToolbarView>(R.id.news_and_science_toolbar)
                .setRightDrawable(ContextCompat.getDrawable(requireContext(), icon))
        }
        // Tracks the first page shown, for example position 0, which calls trackNewsScreen.
        trackPage(pager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        // The filter may have changed on the filter screen.
        viewModel.loadFilters()
    }

    private fun trackPage(position: Int) {
        // Any position other than NEWS_PAGE is tracked as bibliography.
        if (position == NEWS_PAGE) viewModel.trackNewsScreen() else viewModel.trackBibliographyScreen()
    }

    /**
     * The adapter uses childFragmentManager, so the pages belong to this fragment. Only the
     * visible page is resumed; the other page stays started.
     */
    private inner class HomePagerAdapter :
        FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * This count must match the positions getItem can build: 0 is news and 1 is bibliography.
         */
        override fun getCount() = 2

        override fun getItem(position: Int): Fragment =
            if (position == NEWS_PAGE) NewsListFragment.createInstance() else BibliographyListFragment.newInstance()

        override fun getPageTitle(position: Int): CharSequence = getString(
            if (position == NEWS_PAGE) R.string.news_and_science_tab_news else R.string.news_and_science_tab_bibliography
        )
    }

    private companion object {
        /**
         * This is the index of the news tab, and every other index is treated as the bibliography
         * tab.
         */
        const val NEWS_PAGE = 0
    }
}
