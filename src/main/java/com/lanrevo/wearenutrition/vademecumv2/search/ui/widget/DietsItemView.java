/*
 * A horizontal row that shows one diet name for a numeric position and reports taps on its title.
 * bind stores the position and looks up the diet whose string id equals it in the supplied
 * parameter list. setListener attaches a DietClickListener that later reads that position and the
 * shown title back through getPosition and findViewCached. bind should run before a tap, since the
 * listener reports the stored position.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.search.ui.model.VademecumSearchInfoModel;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2DietUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.ViewExtensionsKt;

public final class DietsItemView extends LinearLayout {
    /**
     * Maps view ids to looked-up child views; created on first use by findViewCached.
     */
    private HashMap viewCache;

    public static final Companion companion = new Companion(null);

    /**
     * Bound id; compared as a decimal string with diet ids and reported on click.
     */
    private int position;

    public DietsItemView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 0 is LinearLayout.HORIZONTAL, so the children of the inflated layout sit side by side.
        this.setOrientation(0);
        ViewExtensionsKt.inflateCustomView(this, R.layout.item_vademecumv2_search_diets);
    }

    // Drops the attribute set when bit 2 of the mask is set.
    public DietsItemView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 or 3 builds the view without attributes, while mask 0 or 1 keeps the
        // given set; the marker is not used.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : set);
    }

    // Gives the click listener access to the bound id.
    public static final int getPosition(DietsItemView view) {
        return view.position;
    }

    public final void bind(int position, VademecumV2ParamsListUI paramList) {
        Intrinsics.checkParameterIsNotNull(paramList, "paramList");
        // Stored before the lookup because findDietText compares against this field, and kept so
        // that a later click reports the same id.
        this.position = position;
        TextView textView = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_diets_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_diets_title");
        ViewExtensionsKt.setHtmlText(textView, String.valueOf(this.findDietText(paramList)));
    }

    /**
     * Linear scan that returns the first diet whose id string equals the position in decimal, so
     * position 7 matches id "7" but not "07". With no match or an empty list, the title is set
     * from an empty string.
     */
    private final CharSequence findDietText(VademecumV2ParamsListUI paramList) {
        for (VademecumV2DietUi d : paramList.getDiets()) {
            if (Intrinsics.areEqual(d.getId(), String.valueOf(this.position))) {
                return d.getName();
            }
        }

        return "";
    }

    /**
     * Only the title view gets the listener; calling this again replaces the earlier one.
     */
    public final void setListener(Function1<? super VademecumSearchInfoModel, Unit> onClickPredicate) {
        Intrinsics.checkParameterIsNotNull(onClickPredicate, "onClickPredicate");
        ((TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_diets_title)).setOnClickListener((OnClickListener)(new DietClickListener(onClickPredicate, this)));
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null result is stored too, but the next call gets null back from the map and searches
        // the hierarchy again.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
