/*
 * Turns a Kotlin Function1 into an RxJava Function by passing each value straight to invoke.
 */
package com.lanrevo.wearenutrition.news.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class RxFunctionAdapter implements Function {

    private final Function1 function;

    RxFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
