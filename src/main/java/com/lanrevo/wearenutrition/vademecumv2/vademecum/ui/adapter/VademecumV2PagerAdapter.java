/*
 * Supplies fragments and titles to a view pager from a position-keyed map and a parallel title
 * list, and defines VademecumTab with codes 0 and 1. getCount follows the map size, getItem looks
 * a fragment up by position, and getPageTitle indexes the title list at that same position. The
 * map keys must therefore run from 0 to size−1, and the title list must be at least as long as the
 * map.
 */
package com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VademecumV2PagerAdapter extends FragmentPagerAdapter {
    public static final Companion Companion = new Companion();
    private final List<String> titles;
    private final Map<Integer, Fragment> views;

    public static final class Companion {

        public enum VademecumTab {
            HOME(0),
            MYVADEMECUM(1);

            public static final TabCompanion Companion = new TabCompanion();
            private static final Map<Integer, VademecumTab> entriesByCode;
            private final int code;

            // Lookup of the tabs by their code
            static {
                VademecumTab[] tabs = values();
                // Whatever the number of tabs, the initial capacity is never below 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(tabs.length), 16);
                Map<Integer, VademecumTab> destination = new LinkedHashMap<>(capacity);
                for (VademecumTab tab : tabs) {
                    // Keys are the codes, inserted in declaration order; two tabs with the same
                    // code would leave only the later one in the map.
                    destination.put(Integer.valueOf(tab.getCode()), tab);
                }
                entriesByCode = destination;
            }

            private VademecumTab(int code) {
                this.code = code;
            }

            public final int getCode() {
                return this.code;
            }

            public static final class TabCompanion {
                private TabCompanion() {
                }
            }
        }

        private Companion() {
        }
    }

    public VademecumV2PagerAdapter(FragmentManager fragmentManager, Map<Integer, ? extends Fragment> views, List<String> titles) {
        super(fragmentManager, 1);
        // These null checks run after the super constructor, because Java requires the super call
        // to come first.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(titles, "titles");
        // The caller's map is kept as is rather than copied, so later changes to it show up in
        // getCount and getItem.
        this.views = (Map<Integer, Fragment>) views;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // getValue throws NoSuchElementException when no fragment is stored for the position.
        return (Fragment) MapsKt.getValue(this.views, Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /** Asks the pager to rebind its pages (after the current tab was changed from outside). */
    public final void refreshData() {
        notifyDataSetChanged();
    }
}
