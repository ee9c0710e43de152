/*
 * A horizontal row that shows one feature title, chosen by a type string and a numeric position,
 * and reports taps on that title. bind stores both values; applyTitle then picks the nutritional,
 * how-to-use or allergen list by type and shows the name whose id equals the position. The
 * listener set by setListener reads the position, the shown title and the category derived from
 * the stored type through the static accessors. An unknown type leaves the title untouched and
 * maps to category 0.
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
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2AllergenUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2HowToUseUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2NutritionalInfoUi;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.ViewExtensionsKt;

public final class FeaturesItemView extends LinearLayout {
    /**
     * Lazily created map from view id to child view, filled by findViewCached.
     */
    private HashMap viewCache;

    public static final Companion companion = new Companion(null);

    /**
     * Bound id; compared as a decimal string with entry ids and reported on click.
     */
    private int position;

    /**
     * Starts empty, so getTypeCategory yields 0 before any bind.
     */
    private String type = "";

    public FeaturesItemView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.setOrientation(0);
        ViewExtensionsKt.inflateCustomView(this, R.layout.item_vademecumv2_search_features);
    }

    // Drops the attribute set when bit 2 of the mask is set.
    public FeaturesItemView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : set);
    }

    // Gives the click listener access to the bound id.
    public static final int getPosition(FeaturesItemView view) {
        return view.position;
    }

    // Gives the click listener access to the category of the bound type.
    public static final int getTypeCategoryOf(FeaturesItemView view) {
        return view.getTypeCategory();
    }

    public final void bind(int position, VademecumV2ParamsListUI paramList, String type) {
        Intrinsics.checkParameterIsNotNull(paramList, "paramList");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Both fields are set before applyTitle runs, so the lookups and any later click use this
        // bind's values.
        this.position = position;
        this.type = type;
        this.applyTitle(paramList, type);
    }

    private final void applyTitle(VademecumV2ParamsListUI paramList, String type) {
        // The switch tests the hash code and then equals, which is how a string switch dispatches;
        // the equals check stops another string with the same hash from matching. A type outside
        // the three known strings sets no text, so the title keeps whatever the previous bind or
        // the layout put there.
        switch(type.hashCode()) {
            case 1534083345:
                if (type.equals("nutritionalInfo")) {
                    TextView textView = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_features_title);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_features_title");
                    // Plain setText here, unlike the diet and patient rows, which go through
                    // setHtmlText.
                    textView.setText(this.findNutritionalText(paramList));
                }
                break;
            case -214821220:
                if (type.equals("howToUse")) {
                    TextView textView2 = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_features_title);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "item_vademecumv2_search_features_title");
                    textView2.setText(this.findHowToUseText(paramList));
                }
                break;
            case 81675825:
                if (type.equals("allergens")) {
                    TextView textView3 = (TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_features_title);
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "item_vademecumv2_search_features_title");
                    textView3.setText(this.findAllergenText(paramList));
                }
        }

    }

    /**
     * Same string dispatch as applyTitle over the stored type: "nutritionalInfo" gives 4,
     * "howToUse" gives 3, "allergens" gives 5, and any other string gives 0.
     */
    private final int getTypeCategory() {
        switch(type.hashCode()) {
            case 1534083345:
                if (type.equals("nutritionalInfo")) {
                    return 4;
                }
                break;
            case -214821220:
                if (type.equals("howToUse")) {
                    return 3;
                }
                break;
            case 81675825:
                if (type.equals("allergens")) {
                    return 5;
                }
        }

        return 0;
    }

    /**
     * Walks the how-to-use entries until one's id equals the position as a string and returns that
     * entry's name; for example, position 2 stops at the first entry with id "2". An exhausted or
     * empty list gives an empty title.
     */
    private final CharSequence findHowToUseText(VademecumV2ParamsListUI paramList) {
        Iterator iterator = paramList.getHowToUse().iterator();

        VademecumV2HowToUseUi it;
        do {
            if (!iterator.hasNext()) {
                return "";
            }

            it = (VademecumV2HowToUseUi)iterator.next();
        } while(!Intrinsics.areEqual(it.getId(), String.valueOf(this.position)));

        return it.getName();
    }

    /**
     * Same first-match scan over the nutritional entries, giving an empty string when none
     * matches.
     */
    private final CharSequence findNutritionalText(VademecumV2ParamsListUI paramList) {
        Iterator iterator = paramList.getNutritionalInfo().iterator();

        VademecumV2NutritionalInfoUi it;
        do {
            if (!iterator.hasNext()) {
                return "";
            }

            it = (VademecumV2NutritionalInfoUi)iterator.next();
        } while(!Intrinsics.areEqual(it.getId(), String.valueOf(this.position)));

        return it.getName();
    }

    /**
     * Same first-match scan over the allergen entries, giving an empty string when none matches.
     */
    private final CharSequence findAllergenText(VademecumV2ParamsListUI paramList) {
        Iterator iterator = paramList.getAllergens().iterator();

        VademecumV2AllergenUi it;
        do {
            if (!iterator.hasNext()) {
                return "";
            }

            it = (VademecumV2AllergenUi)iterator.next();
        } while(!Intrinsics.areEqual(it.getId(), String.valueOf(this.position)));

        return it.getName();
    }

    /**
     * Only the title view gets this listener; a later call replaces it.
     */
    public final void setListener(Function1<? super VademecumSearchInfoModel, Unit> onClickPredicate) {
        Intrinsics.checkParameterIsNotNull(onClickPredicate, "onClickPredicate");
        ((TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_features_title)).setOnClickListener((OnClickListener)(new FeaturesClickListener(onClickPredicate, this)));
    }

    /**
     * Creates the cache on first use, then returns the stored view for the id or looks it up and
     * stores it; a stored null is looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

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
