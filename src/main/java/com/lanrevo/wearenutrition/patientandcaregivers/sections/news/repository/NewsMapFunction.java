/*
 * Adapts a Kotlin Function1 to RxJava's Function so it can be passed to Single.map; apply forwards
 * its argument and casts the untyped result to R.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class NewsMapFunction<T, R> implements Function<T, R> {
    private final Function1 function;

    NewsMapFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T it) {
        return (R)function.invoke(it);
    }
}
