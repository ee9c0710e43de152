/*
 * Compound header view that inflates compound_vademecumv2_header into itself and wires its links
 * and toolbar to the NavController found from this view. The search link pops back to
 * vademecumV2Fragment and then opens the filter destination. A tap on the toolbar navigates up,
 * and its right view goes to the home destination. The two text links open the search destination,
 * one with false and one with true. Setters forward the title, text size and header type to the
 * toolbar, and child views are fetched through a lazily created id-to-view cache.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds.ViewIds;
import com.lanrevo.wearenutrition.vademecumv2.vademecum.ui.VademecumV2Directions;

import java.util.HashMap;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.ToolbarView;

public final class HeaderToolbarCompound extends ConstraintLayout {
    private final AttributeSet attrs;
    private final int defStyleAttr;

    public HeaderToolbarCompound(Context context) {
        // Mask 6 sets bits 2 and 4, so the defaulting constructor passes null attrs and style 0.
        this(context, null, 0, 6, null);
    }

    public HeaderToolbarCompound(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attrs and sets the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * A Function0 that the toolbar invokes when its right view is tapped; it returns Unit.
     */
    private final class DoOnRightViewClickAction extends Lambda implements Function0 {
        DoOnRightViewClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            navigateToHome();
            return Unit.INSTANCE;
        }

        public final void navigateToHome() {
            // Looks up the NavController from this view on every tap, so the view must sit inside
            // a navigation host at that moment.
            Navigation.findNavController(HeaderToolbarCompound.this).navigate(VademecumV2Directions.Companion.toVademecumV2Home());
        }
    }

    /**
     * Created on the first lookup; maps child view ids to the views found under this layout.
     */
    private HashMap viewIdCache;

    public HeaderToolbarCompound(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        this.attrs = attributeSet;
        this.defStyleAttr = i;
        // Inflation must come before setupClickListeners, because its lookups would otherwise get
        // null.
        ViewExtensionsKt.inflateCustomView(this, R.layout.compound_vademecumv2_header);
        setupClickListeners();
    }

    public HeaderToolbarCompound(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with its default: bit 2 gives null
        // attrs and bit 4 gives style 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final void setupClickListeners() {
        ((LinearLayout) _$_findCachedViewById(ViewIds.header_link_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With false, vademecumV2Fragment itself stays on the back stack, so the filter
                // screen opens directly above it.
                Navigation.findNavController(HeaderToolbarCompound.this).popBackStack((int) R.id.vademecumV2Fragment, false);
                Navigation.findNavController(HeaderToolbarCompound.this).navigate(VademecumV2Directions.Companion.toVademecumV2Filter(null, false, false));
            }
        });
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap on the toolbar outside its right view goes up one level in the navigation
                // graph.
                Navigation.findNavController(HeaderToolbarCompound.this).navigateUp();
            }
        });
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setDoOnRightViewClick((Function0) new DoOnRightViewClickAction());
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.header_link_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The home link opens the search destination with false; the myvademecum link
                // below passes true.
                Navigation.findNavController(HeaderToolbarCompound.this).navigate(VademecumV2Directions.Companion.toVademecumV2Search(false));
            }
        });
        ((AppCompatTextView) _$_findCachedViewById(ViewIds.header_link_myvademecum)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigation.findNavController(HeaderToolbarCompound.this).navigate(VademecumV2Directions.Companion.toVademecumV2Search(true));
            }
        });
    }

    public final void setTitle(String str) {
        // Rejects a null string; the Spanned overload below does the same for its argument.
        Intrinsics.checkParameterIsNotNull(str, "title");
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setText(str);
    }

    public final void setTextSize(float f) {
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setTextSize(f);
    }

    public final void setTitle(Spanned spanned) {
        Intrinsics.checkParameterIsNotNull(spanned, "title");
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setText(spanned);
    }

    /**
     * Passed through unchanged; what it does is decided by ToolbarView.
     */
    public final void setTypeHeader(boolean z) {
        ((ToolbarView) _$_findCachedViewById(ViewIds.header_section_toolbar)).setTypeHeader(z);
    }

    /**
     * Finds each child once and reuses it, using the boxed id as the key. A missing id stores
     * null, which reads back as a miss, so findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        View view = (View) this.viewIdCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewIdCache.put(i, view);
        }
        return view;
    }
}
