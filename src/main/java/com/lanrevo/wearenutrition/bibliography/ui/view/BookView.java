/*
 * Draws one bibliography entry as a compound view inflated from compound_book_view, with setters
 * for cover, title, publish date, tags and authors that BookListAdapter calls while binding. Every
 * setter reaches its child view through findCachedView, which keeps id-to-view results in a lazily
 * created map so repeated lookups of a found view skip findViewById. Tags are rebuilt as
 * DiseaseView chips inside a FlexboxLayout, and authors are rendered from an HTML list.
 */
package com.lanrevo.wearenutrition.bibliography.ui.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.flexbox.FlexboxLayout;
import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.util.HashMap;
import java.util.List;

import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.custom.DiseaseView;

public final class BookView extends ConstraintLayout {
    /**
     * Created on first lookup; maps a view id to the child found for it, which may be null.
     */
    private HashMap viewCache;

    public BookView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces a null attribute set, the form BookListAdapter uses when it builds
        // rows in code.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet);
    }

    public BookView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation happens here because every setter looks up children of this inflated layout.
        ViewExtensionsKt.inflateCustomView(this, R.layout.compound_book_view);
    }

    public final void setTitle(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "title");
        // After the text is set, the title is coloured red for unpublished books and dark indigo
        // for published ones.
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_title_text);
        if (appCompatTextView != null) {
            appCompatTextView.setText((CharSequence) str);
        }
        ((AppCompatTextView) findCachedView(AppIds.ViewIds.book_title_text)).setTextColor(ContextCompat.getColor(getContext(), !z ? R.color.complementary_red : R.color.darkIndigo));
    }

    public final void setPublishedDate(String str) {
        // A null date hides the label and empties the date text, so a reused row does not keep an
        // earlier book's date.
        if (str == null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_publish_date_tag_text);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "book_publish_date_tag_text");
            ViewExtensionsKt.setVisible$default(appCompatTextView, false, 0, 2, null);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_publish_date_text);
            if (appCompatTextView2 != null) {
                appCompatTextView2.setText((CharSequence) "");
                return;
            }
            return;
        }
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_publish_date_tag_text);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "book_publish_date_tag_text");
        // The label is shown again here because an earlier null date may have hidden it on this
        // reused view.
        ViewExtensionsKt.setVisible$default(appCompatTextView3, true, 0, 2, null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_publish_date_text);
        if (appCompatTextView4 != null) {
            appCompatTextView4.setText((CharSequence) str);
        }
    }

    public final void setTags(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "tags");
        FlexboxLayout flexboxLayout = (FlexboxLayout) findCachedView(AppIds.ViewIds.book_tags_text);
        // Old chips are cleared first so rebinding a reused view does not stack tags from the
        // previous item.
        flexboxLayout.removeAllViews();
        for (String str :  list) {
            Context context = flexboxLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Each tag gets its own chip in the transparent dark indigo theme; an empty list
            // leaves the layout empty.
            DiseaseView diseaseView = new DiseaseView(context, null, 2, null);
            diseaseView.setDisease(str);
            diseaseView.setTheme(DiseaseView.DiseaseTheme.TRANSPARENT_DARK_INDIGO);
            Unit unit = Unit.INSTANCE;
            flexboxLayout.addView((View) diseaseView);
        }
    }

    public final void setCover(String str) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(AppIds.ViewIds.book_cover_text);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "book_cover_text");
        ImageView imageView = appCompatImageView;
        Integer valueOf = Integer.valueOf(R.drawable.hexagon_logo);
        // The same logo drawable is passed for both image arguments of the load call.
        ViewExtensionsKt.loadUrlResized(imageView, str, valueOf, valueOf);
    }

    // Shows at most three authors as an HTML list.
    public final void setAuthors(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "authors");
        // Example: authors [A, B, C, D] are cut to [A, B, C], each is wrapped by
        // AuthorItemFormatter, and they are joined with no separator into
        // <li>A</li><li>B</li><li>C</li>. The limit of -1 means no truncation, so the ... marker
        // is never appended.
        String a2 = CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) list, 3), (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1) AuthorItemFormatter.INSTANCE);
        // Flag 63 is FROM_HTML_MODE_COMPACT; an empty author list yields just <ul></ul>, which
        // renders as empty text.
        Spanned spanned = HtmlCompat.fromHtml("<ul>" + a2 + "</ul>", 63);
        Intrinsics.checkNotNullExpressionValue(spanned, "HtmlCompat.fromHtml(list…t.FROM_HTML_MODE_COMPACT)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(AppIds.ViewIds.book_authors_text);
        if (appCompatTextView != null) {
            appCompatTextView.setText((CharSequence) spanned);
        }
    }

    // Looks up child views by id once and caches them.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get returns null for it, so the next call searches
        // again.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
