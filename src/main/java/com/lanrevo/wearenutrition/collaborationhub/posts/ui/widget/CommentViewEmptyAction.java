/*
 * CollaborationCommentView installs INSTANCE as its like callback in its constructor, so a like
 * tap before a real callback is set runs invoke and changes nothing.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared default for likeClickFunction. a() does nothing and returns Unit.INSTANCE.
 */
final class CommentViewEmptyAction
        extends Lambda
        implements Function0 {
    public static final CommentViewEmptyAction INSTANCE = new CommentViewEmptyAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }


    CommentViewEmptyAction() {
        super(0);
    }

}
