package com.lanrevo.wearenutrition.account.data.repository;

import io.c.e.g;

/**
 * Exposes a Kotlin function as an Rx mapping function.
 */
final class FunctionAdapter implements g {

    private final c.f.a.b_2 function;

    FunctionAdapter(c.f.a.b_2 function) {
        this.function = function;
    }

    /**
     * Forwards each item unchanged to the wrapped function and returns that function's result as
     * is.
     */
    @Override
    public final Object a(Object t) {
        return function.a(t);
    }
}
