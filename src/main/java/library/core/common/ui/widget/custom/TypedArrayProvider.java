/*
 * Supplies the styled attributes for ExpandableTextView as a no-argument Kotlin function, so its
 * lazy delegate calls invoke once, on first use. It keeps the constructor's context, attrs and
 * defStyleAttr and resolves the ExpandableTextView styleable with a default style resource of 0.
 */
package library.core.common.ui.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import library.core.R;

final class TypedArrayProvider extends Lambda implements Function0 {
    final Context capturedContext;
    final AttributeSet capturedSet;
    final int capturedDefStyleAttr;

    @Override
    public Object invoke() {
        return obtainTypedArray();
    }

    public final TypedArray obtainTypedArray() {
        return capturedContext.obtainStyledAttributes(capturedSet, R.styleable.ExpandableTextView, capturedDefStyleAttr, 0);
    }

    TypedArrayProvider(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(0);
        this.capturedContext = context;
        this.capturedSet = attributeSet;
        this.capturedDefStyleAttr = defStyleAttr;
    }
}
