package com.lanrevo.wearenutrition.vademecumv2.search.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves pages from a map of position to fragment, with titles taken from a parallel list.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public static final Companion Companion = new Companion();
    /**
     * getCount is this map's size and getItem looks pages up by key, so the keys must run from 0
     * to size minus 1. With three fragments, for example, the keys must be 0, 1 and 2.
     */
    private final Map<Integer, Fragment> fragments;
    private final List<String> titles;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Codes 0, 1 and 2 give each tab's position.
         */
        public enum SearchTab {
            PRODUCT(0),
            CODE(1),
            NOMENCLATOR(2);

            public static final SearchTabCompanion Companion = new SearchTabCompanion();
            private static final Map<Integer, SearchTab> byCode;
            private final int code;

            public static final class SearchTabCompanion {
                private SearchTabCompanion() {
                }
            }

            // Index of the tabs by their code.
            static {
                SearchTab[] tabs = values();
                // For three tabs, mapCapacity gives 3 / 0.75 + 1 = 5, which is then raised to the
                // minimum of 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(tabs.length), 16);
                Map<Integer, SearchTab> map = new LinkedHashMap<>(capacity);
                for (SearchTab tab : tabs) {
                    map.put(tab.code, tab);
                }
                byCode = map;
            }

            private SearchTab(int code) {
                this.code = code;
            }

            public final int getCode() {
                return this.code;
            }
        }
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Map<Integer, ? extends Fragment> views, List<String> titles) {
        // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
        // page's fragment is brought to the resumed state.
        super(fragmentManager, 1);
        this.fragments = (Map<Integer, Fragment>) views;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // getValue throws NoSuchElementException when no fragment is stored under the position,
        // rather than returning null.
        return MapsKt.getValue(this.fragments, Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must have at least as many entries as there are fragments, or get throws
        // IndexOutOfBoundsException.
        return this.titles.get(position);
    }

    /** The page at position: the same fragment getItem gives the pager. */
    public final Fragment getFragment(int position) {
        return getItem(position);
    }
}
