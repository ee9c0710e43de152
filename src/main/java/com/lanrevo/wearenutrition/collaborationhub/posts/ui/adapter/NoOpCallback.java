/*
 * A shared one-argument callback that ignores its integer and returns Unit, used as the default
 * wherever a callback must never be null.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer it) {
        return Unit.INSTANCE;
    }
}
