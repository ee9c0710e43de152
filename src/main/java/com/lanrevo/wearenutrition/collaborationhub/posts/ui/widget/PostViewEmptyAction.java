/*
 * CollaborationPostView installs INSTANCE as its starting comment-click callback; invoke calls the
 * empty doNothing and returns Unit.INSTANCE, so a card tap has no effect until the callback is
 * replaced.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PostViewEmptyAction
extends Lambda
implements Function0 {
    public static final PostViewEmptyAction INSTANCE = new PostViewEmptyAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }


    PostViewEmptyAction() {
        super(0);
    }

}
