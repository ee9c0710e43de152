package com.lanrevo.wearenutrition.vademecumv2.filter.data.repository;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

// Wraps a one-argument function so it can be used as a mapping function.
final class FunctionAdapter implements Function {

    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Passes the argument straight through and returns the wrapped function's result unchanged. No
     * type check happens here.
     */
    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }
}
