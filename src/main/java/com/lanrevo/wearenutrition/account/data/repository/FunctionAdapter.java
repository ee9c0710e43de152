package com.lanrevo.wearenutrition.account.data.repository;

import io.reactivex.functions.Function;

/**
 * Exposes a Kotlin function as an Rx mapping function.
 */
final class FunctionAdapter implements Function {

    private final kotlin.jvm.functions.Function1 function;

    FunctionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    /**
     * Forwards each item unchanged to the wrapped function and returns that function's result as
     * is.
     */
    @Override
    public final Object apply(Object t) {
        return function.invoke(t);
    }
}
