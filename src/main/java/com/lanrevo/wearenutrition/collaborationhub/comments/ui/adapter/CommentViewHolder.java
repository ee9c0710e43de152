/*
 * Binds a CommentUiItem into a CollaborationCommentView row and routes like and delete taps back
 * to the callbacks given to the constructor. bind accepts any ViewTypedItem but does nothing
 * unless the item is a CommentUiItem. bindComment then copies the user, like count, liked flag,
 * text, loading flag and timestamp onto the view and attaches listeners that capture that call's
 * comment. The like handler is set on every bind, while the delete listener is set only for
 * deleteable comments and cleared otherwise.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui.adapter;

import android.view.View;

import com.lanrevo.wearenutrition.collaborationhub.comments.ui.model.CommentUiItem;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.ViewTypedItem;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationCommentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  ViewHolder class to display CommentUiItem data
 */
public final class CommentViewHolder<T extends ViewTypedItem> extends CommentsAdapter.ItemViewHolder<T> {

    private final CollaborationCommentView commentView;
    /**
     * Receives the bound comment when its like control is tapped; the constructor rejects null for
     * both callbacks.
     */
    private final Function1<CommentUiItem, Unit> onLike;
    private final Function1<CommentUiItem, Unit> onDelete;


    public CommentViewHolder(CollaborationCommentView view,
                             Function1<? super CommentUiItem, Unit> likeFunction,
                             Function1<? super CommentUiItem, Unit> deleteFunction) {
        super((View) view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(likeFunction, "likeFunction");
        Intrinsics.checkNotNullParameter(deleteFunction, "deleteFunction");
        this.commentView = view;
        this.onLike = (Function1) likeFunction;
        this.onDelete = (Function1) deleteFunction;
    }

    private final void bindComment(final CommentUiItem comment) {
        CollaborationCommentView commentView = this.commentView;
        commentView.setUserProfile(comment.getUser());
        commentView.setLikes((int) comment.getLikes());
        commentView.setLikedByUser(comment.getLiked());
        commentView.setHtmlText(comment.getText());
        commentView.setLoading(comment.getLoading());
        commentView.setPostTimestamp(comment.getChanged());
        // Local Function0 adapter for the view's like callback; invoke forwards the comment
        // captured from this bind to onLike and returns Unit, as Kotlin function types require.
        class LikeClickFunction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.invokeLike();
                return Unit.INSTANCE;
            }

            public final void invokeLike() {
                CommentViewHolder.this.onLike.invoke(comment);
            }

            LikeClickFunction() {
                super(0);
            }
        }

        // A new adapter is attached on every bind, so a reused row always reports the comment it
        // currently shows.
        commentView.setLikeClickFunction((Function0) (new LikeClickFunction()));
        if (comment.getDeleteable()) {
            commentView.setOnDeleteClickedListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    CommentViewHolder.this.onDelete.invoke(comment);
                }
            }));
        } else {
            // Clearing with null removes a delete listener left by an earlier, deleteable comment
            // that this reused view displayed.
            commentView.setOnDeleteClickedListener((View.OnClickListener) null);
        }

    }

    @Override
    public void bind(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items of any other type leave the view exactly as it was before the call.
        CommentUiItem comment = (CommentUiItem) (item instanceof CommentUiItem ? item : null);
        if (comment != null) {
            this.bindComment(comment);
        }

    }
}
