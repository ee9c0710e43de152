package library.core.common.ui.widget.custom;

import android.text.Layout;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// Runs before the next draw of the text view set through setText, when its layout is known.
public final class TextRunnable implements Runnable {
    final View view;
    final AppCompatTextView textView;
    final ExpandableTextView expandableTextView;
    final CharSequence text;

    public TextRunnable(View view, AppCompatTextView textView, ExpandableTextView expandableTextView, CharSequence text) {
        this.view = view;
        this.textView = textView;
        this.expandableTextView = expandableTextView;
        this.text = text;
    }

    @Override
    public final void run() {
        // Without a layout the toggle visibility stays as it was; only the layout is used, not the
        // stored text.
        Layout layout = textView.getLayout();
        if (layout != null) {
            ExpandableTextView.notifyLayoutReady(expandableTextView, layout);
        }
    }
}
