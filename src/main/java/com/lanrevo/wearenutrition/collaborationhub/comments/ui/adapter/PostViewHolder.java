/*
 * Binds a CollaborationPostUI into a CollaborationPostView and forwards like and delete taps to
 * the callbacks given to the constructor. bind ignores any item that is not a CollaborationPostUI.
 * bindPost copies the poster, text, image, pathologies, comment and like counts, timestamp, liked
 * flag and like-loading flag onto the view. The like listener is always attached, the delete
 * listener only for deleteable posts, and both capture the post of the current bind.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui.adapter;

import android.view.View;

import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.ViewTypedItem;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationPostView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder class to display CollaborationPostUI data
 */
public final class PostViewHolder<T extends ViewTypedItem> extends CommentsAdapter.ItemViewHolder<T> {

    private final CollaborationPostView postView;
    /**
     * Unlike the view, neither callback is null-checked in the constructor; a null callback just
     * makes the matching tap do nothing.
     */
    private final Function1<CollaborationPostUI, Unit> onLikeClick;
    private final Function1<CollaborationPostUI, Unit> onDeleteClick;


    public PostViewHolder(CollaborationPostView view,
                          Function1<? super CollaborationPostUI, Unit> onLikeClick,
                          Function1<? super CollaborationPostUI, Unit> onDeleteClick) {
        super((View) view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.postView = view;
        this.onLikeClick = (Function1) onLikeClick;
        this.onDeleteClick = (Function1) onDeleteClick;
    }

    @Override
    public void bind(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CollaborationPostUI post = (CollaborationPostUI) (item instanceof CollaborationPostUI ? item : null);
        if (post != null) {
            this.bindPost(post);
        }

    }

    private final void bindPost(final CollaborationPostUI post) {
        CollaborationPostView postView = this.postView;
        postView.setUserProfile(post.getPostedBy());
        postView.setHtmlText(post.getText());
        postView.setImage(post.getImageUrl());
        postView.setPathologies(post.getPathologies());
        postView.setComments(post.getComments());
        postView.setLikes(post.getLikes());
        postView.setPostTimestamp(post.getChanged());
        postView.setLikedByUser(post.getLikedByUser());
        postView.setLikeLoading(post.getLikeLoading());
        // Replaced on every bind so a reused view reports the post it now shows rather than an
        // earlier one.
        postView.setOnLikeClickedListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The field is read at click time and checked for null, so a holder built without
                // a like callback ignores the tap.
                Function1 listener = PostViewHolder.this.onLikeClick;
                if (listener != null) {
                    listener.invoke(post);
                }
            }
        }));
        if (post.getDeleteable()) {
            postView.setOnDeleteClickedListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function1 listener = PostViewHolder.this.onDeleteClick;
                    if (listener != null) {
                        listener.invoke(post);
                    }

                }
            }));
        } else {
            // Null removes any delete listener kept from an earlier deleteable post bound to this
            // reused view.
            postView.setOnDeleteClickedListener((View.OnClickListener) null);
        }

    }
}
