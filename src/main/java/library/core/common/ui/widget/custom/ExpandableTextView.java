/*
 * Shows text clipped to a set number of lines, with a see-more child that switches between the
 * clipped and the full text. That child is shown only when the text runs past the clip. Each text
 * setter updates the inner text view and registers a one-shot pre-draw runnable, which hands the
 * finished Layout back through notifyLayoutReady to onLayoutReady, where the see-more child's
 * visibility is decided. The expanded flag, collapsedLines and the cached child views are shared
 * by the toggle, collapse, expand and the setters.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OneShotPreDrawListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

import library.core.R;
import library.core.common.extensions.ViewExtensionsKt;

public final class ExpandableTextView extends ConstraintLayout {
    public static final Companion Companion = new Companion();
    /**
     * Starts false, so the first click on see-more expands.
     */
    private boolean expanded;
    private HashMap<Integer, View> viewCache;
    /**
     * Holds the styled attributes, obtained on the first getValue from the constructor's context,
     * attrs and defStyleAttr.
     */
    private final Lazy typedArray;
    private int collapsedLines;

    // Entry point for the pre-draw runnables, which run outside this class.
    public static final void notifyLayoutReady(ExpandableTextView view, Layout layout) {
        view.onLayoutReady(layout);
    }

    public ExpandableTextView(Context context) {
        this(context, null, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = LazyKt.lazy(new TypedArrayProvider(context, attrs, defStyleAttr));
        // Starting clip height; collapse reuses it, and setCollapsedLines replaces it.
        collapsedLines = 3;
        ViewExtensionsKt.inflateCustomView(this, R.layout.widget_expandable_textview);
    }

    @Override
    protected void onFinishInflate() {
        findCachedViewById(R.id.expandable_textview_see_more).setOnClickListener(view -> toggleExpanded());

        // The lazy attributes are first read here. The android:text value from XML is applied only
        // when present and non-null, and it goes through setText so the see-more check also runs.
        TypedArray attributes = getTypedArray();
        int textIndex = R.styleable.ExpandableTextView_android_text;
        if (attributes.hasValue(textIndex)) {
            CharSequence text = attributes.getText(textIndex);
            if (text != null) {
                setText(text);
            }
        }
        super.onFinishInflate();
    }

    public final void setCollapsedLines(int lines) {
        collapsedLines = lines;
        AppCompatTextView textView = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_text);
        textView.setMaxLines(collapsedLines);
        requestLayout();
    }

    public final void setText(CharSequence text) {
        AppCompatTextView textView = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_text);
        textView.setText(text);
        // The layout is not known until the next pass, so the visibility check waits until just
        // before the next draw. The listener removes itself after one run.
        OneShotPreDrawListener.add(textView, new TextRunnable(textView, textView, this, text));
    }

    public final void setHtmlText(String htmlText) {
        AppCompatTextView textView = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_text);
        ViewExtensionsKt.setHtmlText(textView, htmlText);
        OneShotPreDrawListener.add(textView, new HtmlTextRunnable(textView, textView, this, htmlText));
    }

    private void onLayoutReady(Layout layout) {
        int linesCount = layout.getLineCount();
        if (linesCount > 0) {
            // See-more is needed when the last laid-out line is ellipsized or there are more lines
            // than the clip. For example, 5 lines against collapsedLines 3 gives true, and 2 lines
            // with no ellipsis gives false. With 0 lines the visibility is left as it was.
            boolean isApplicable = layout.getEllipsisCount(linesCount - 1) > 0 || linesCount > collapsedLines;
            View seeMore = findCachedViewById(R.id.expandable_textview_see_more);
            ViewExtensionsKt.setVisible$default(seeMore, isApplicable, 0, 2, null);
        }
    }

    private void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    private void collapse() {
        AppCompatTextView textView = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_text);
        textView.setMaxLines(collapsedLines);
        AppCompatTextView seeMore = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_see_more);
        seeMore.setText(getResources().getString(R.string.expandable_textview_see_more));
        requestLayout();
    }

    private void expand() {
        AppCompatTextView textView = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_text);
        // Integer.MAX_VALUE lifts the line limit so the full text shows.
        textView.setMaxLines(Integer.MAX_VALUE);
        AppCompatTextView seeMore = (AppCompatTextView) findCachedViewById(R.id.expandable_textview_see_more);
        seeMore.setText(getResources().getString(R.string.expandable_textview_see_less));
        requestLayout();
    }

    private TypedArray getTypedArray() {
        return (TypedArray) typedArray.getValue();
    }

    // Looks up a child view once and remembers it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
