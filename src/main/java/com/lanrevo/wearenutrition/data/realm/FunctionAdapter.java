package com.lanrevo.wearenutrition.data.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used as an Rx mapping function
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * Returns whatever the wrapped function returns, unchanged and without checks.
     */
    @Override
    public final Object apply(Object it) {
        return function.invoke(it);
    }
}
