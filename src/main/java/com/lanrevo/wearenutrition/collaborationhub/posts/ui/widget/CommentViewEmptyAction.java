package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import c.Unit;
import c.f.a.Function0;
import c.f.b.Lambda;

/**
 * Stateless shared default for likeClickFunction. a() does nothing and returns Unit.a.
 */
final class CommentViewEmptyAction
        extends Lambda
        implements Function0 {
    public static final CommentViewEmptyAction INSTANCE = new CommentViewEmptyAction();

    @Override
    public Object a() {
        doNothing();
        return Unit.a;
    }

    public final void doNothing() {
    }


    CommentViewEmptyAction() {
        super(0);
    }

}
