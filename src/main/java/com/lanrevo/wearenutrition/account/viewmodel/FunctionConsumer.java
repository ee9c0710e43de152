/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer so function references can be passed
 * to subscribe; the function's return value is only checked for non-null and then dropped.
 */
package com.lanrevo.wearenutrition.account.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
