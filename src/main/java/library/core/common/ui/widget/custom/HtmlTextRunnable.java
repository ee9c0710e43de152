package library.core.common.ui.widget.custom;

import android.text.Layout;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// Runs before the next draw of the text view set through setHtmlText, when its layout is known.
public final class HtmlTextRunnable implements Runnable {
    final View view;
    final AppCompatTextView textView;
    final ExpandableTextView expandableTextView;
    final String htmlText;

    public HtmlTextRunnable(View view, AppCompatTextView textView, ExpandableTextView expandableTextView, String htmlText) {
        this.view = view;
        this.textView = textView;
        this.expandableTextView = expandableTextView;
        this.htmlText = htmlText;
    }

    @Override
    public final void run() {
        // Without a layout the toggle visibility stays as it was; only the layout is used, not
        // htmlText.
        Layout layout = textView.getLayout();
        if (layout != null) {
            ExpandableTextView.notifyLayoutReady(expandableTextView, layout);
        }
    }
}
