package com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where an Rx function is expected.
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The argument goes unchanged into the Kotlin function, and its result is returned as is.
     * Anything it throws reaches the Rx caller.
     */
    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
