/*
 * Adapts a Kotlin one-argument function into a click listener that passes it the clicked view; a
 * null return from the function fails.
 */
package library.core.common.extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    private final Function1 action;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
    }

    public ClickHandler(Function1 action) {
        this.action = action;
    }
}
