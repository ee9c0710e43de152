package com.lanrevo.wearenutrition.vademecum.ui;

import c.f.a.Function0;
import c.f.b.Lambda;
import c.t;

/**
 * Stateless action that does nothing. The single INSTANCE is shared by every caller.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object a() {
        invoke();
        return t.a;
    }

    public final void invoke() {
    }

    NoOpAction() {
        super(0);
    }
}
