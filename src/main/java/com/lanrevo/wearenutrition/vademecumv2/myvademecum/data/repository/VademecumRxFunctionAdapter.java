/*
 * Lets an RxJava map step call a Kotlin one-argument function.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Exposes a Kotlin function as the Rx mapping function.
final class VademecumRxFunctionAdapter implements Function {
    private final Function1 function;

    VademecumRxFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object param) {
        // Whatever the function returns or throws passes to Rx unchanged.
        return this.function.invoke(param);
    }
}
