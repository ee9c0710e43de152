/*
 * Function1 taking a page number as a Number, converting it to int and doing nothing; the fragment
 * passes the shared INSTANCE to its EndlessScrollListener.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback handed to the pagination manager
 */
final class NoOpIntFunction extends Lambda implements Function1 {
    public static final NoOpIntFunction INSTANCE = new NoOpIntFunction();

    NoOpIntFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException here.
        accept(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int i) {
    }
}
