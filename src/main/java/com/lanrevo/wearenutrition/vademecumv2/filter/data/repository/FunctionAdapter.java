package com.lanrevo.wearenutrition.vademecumv2.filter.data.repository;

import c.f.a.b_2;

import io.c.e.g;

// Wraps a one-argument function so it can be used as a mapping function.
final class FunctionAdapter implements g {

    private final b_2 function;

    FunctionAdapter(b_2 function) {
        this.function = function;
    }

    /**
     * Passes the argument straight through and returns the wrapped function's result unchanged. No
     * type check happens here.
     */
    @Override
    public final Object a(Object p1) {
        return this.function.a(p1);
    }
}
