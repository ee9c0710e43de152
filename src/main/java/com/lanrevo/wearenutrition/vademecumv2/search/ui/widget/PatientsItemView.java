/*
 * A horizontal row that shows one patient name for a numeric position and reports taps on its
 * title. bind stores the position and fills the title with the name of the patient whose string id
 * equals it. setListener attaches a PatientsClickListener that later reads the stored position and
 * the shown title through getPosition and findViewCached. bind should run before a tap, since the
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
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2ParamsListUI;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.vm.model.VademecumV2PatientUi;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.core.common.extensions.ViewExtensionsKt;

public final class PatientsItemView extends LinearLayout {
    /**
     * Lazily created map from view id to child view, filled by findViewCached.
     */
    private HashMap viewCache;

    public static  final Companion  companion = new Companion(null);

    /**
     * Bound id; compared as a decimal string with patient ids and reported on click.
     */
    private int position;

    public PatientsItemView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 0 is LinearLayout.HORIZONTAL, so the inflated children sit side by side.
        this.setOrientation(0);
        ViewExtensionsKt.inflateCustomView(this, R.layout.item_vademecumv2_search_patients);
    }

    // Drops the attribute set when bit 2 of the mask is set.
    public PatientsItemView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 builds the view with no attributes, while mask 0 keeps the given
        // set; the marker is ignored.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : set);
    }

    // Gives the click listener access to the bound id.
    public static final int getPosition(PatientsItemView view) {
        return view.position;
    }

    public final void bind(int position,  VademecumV2ParamsListUI paramList) {
        Intrinsics.checkParameterIsNotNull(paramList, "paramList");
        // Set before findPatientText runs, because that lookup compares ids against this field.
        this.position = position;
        TextView textView = (TextView)this.findViewCached( AppIds.ViewIds.item_vademecumv2_search_patients_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "item_vademecumv2_search_patients_title");
        ViewExtensionsKt.setHtmlText(textView, String.valueOf(this.findPatientText(paramList)));
    }

    /**
     * Returns the name of the first patient whose id equals the position written in decimal; for
     * example, position 12 matches id "12". No match or an empty list yields an empty string,
     * which leaves the title blank.
     */
    private final CharSequence findPatientText(VademecumV2ParamsListUI paramList) {
        for (VademecumV2PatientUi patient : paramList.getPatients()) {
            if (Intrinsics.areEqual(patient.getId(), String.valueOf(this.position))) {
                return patient.getName();
            }
        }

        return "";

    }

    /**
     * Only the title view gets the listener; each call replaces the previous one.
     */
    public final void setListener(Function1<? super VademecumSearchInfoModel, Unit> onClickPredicate) {
        Intrinsics.checkParameterIsNotNull(onClickPredicate, "onClickPredicate");
        ((TextView)this.findViewCached(AppIds.ViewIds.item_vademecumv2_search_patients_title)).setOnClickListener((OnClickListener)(new PatientsClickListener(onClickPredicate, this)));
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null comes back as null from the map, so a missing view is looked up again on
        // each call.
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
