package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import c.f.a.Function0;
import c.f.b.Intrinsics;

final class ActionRunnable implements androidx.j.a.c_2.b_2 {
    private final Function0 callback;


    @Override
    public final void a() {
        Intrinsics.b(this.callback.invoke(), "invoke(...)");
    }

    /**
     * Every call to a() invokes this callback once and discards its result.
     */
    ActionRunnable(Function0 callback) {
        this.callback = callback;
    }
}
