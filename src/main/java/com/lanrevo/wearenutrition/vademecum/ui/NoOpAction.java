/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit, used as a toolbar click
 * action that should have no effect.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }

    NoOpAction() {
        super(0);
    }
}
