/*
 * Adapts a no-argument function into a swipe-to-refresh listener: each refresh gesture calls the
 * stored function and requires its result to be non-null.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ActionRunnable implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private final Function0 callback;


    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(), "invoke(...)");
    }

    ActionRunnable(Function0 callback) {
        this.callback = callback;
    }
}
