/*
 * Binds one feed post to a CollaborationPostView and relays its like, delete and comment clicks to
 * callbacks set by the adapter. bind fills every field of the view and attaches fresh click
 * listeners for the given post. bindChanges refreshes only the fields named in a list of change
 * keys and leaves the listeners untouched. The like and delete callbacks may be null, and clicks
 * then do nothing; the comment callback is never null and starts as a shared no-op.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationPostView;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * View holder for posts shown in the feed
 */
public final class PostViewHolder extends EmptyAwareAdapter.ViewHolder<CollaborationPostUI> {
    @NotNull
    private final CollaborationPostView postView;

    /**
     * Read through its getter when a click happens, not when bind runs, so replacing it later also
     * affects rows that are already bound; null means like clicks are ignored.
     */
    @Nullable
    private Function1<? super CollaborationPostUI, Unit> likeClickListener;

    @Nullable
    private Function1<? super CollaborationPostUI, Unit> deleteClickListener;

    /**
     * Must stay non-null; the constructor fills it with NoOpCallback, so comment clicks before a
     * real callback is set do nothing.
     */
    @NotNull
    private Function1<? super Integer, Unit> commentClickListener;

    @Nullable
    public final Function1<CollaborationPostUI, Unit> getLikeClickListener() {
        return (Function1) this.likeClickListener;
    }

    public final void setLikeClickListener(@Nullable Function1<? super CollaborationPostUI, Unit> likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Nullable
    public final Function1<CollaborationPostUI, Unit> getDeleteClickListener() {
        return (Function1) this.deleteClickListener;
    }

    public final void setDeleteClickListener(@Nullable Function1<? super CollaborationPostUI, Unit> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @NotNull
    public final Function1<Integer, Unit> getCommentClickListener() {
        return (Function1) this.commentClickListener;
    }

    public final void setCommentClickListener(@NotNull Function1<? super Integer, Unit> commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Called when the [ViewHolder] should perform its regular binding.
     */
    @Override
    public void bind(@NotNull CollaborationPostUI item) {
        final CollaborationPostUI post = item;
        final CollaborationPostView view = this.postView;
        view.setUserProfile(post.getPostedBy());
        view.setHtmlText(post.getText());
        view.setImage(post.getImageUrl());
        view.setPathologies(post.getPathologies());
        view.setComments(post.getComments());
        view.setLikes(post.getLikes());
        view.setPostTimestamp(post.getChanged());
        view.setLikedByUser(post.getLikedByUser());
        // The listener captures the post from this bind call, so a click reports that object even
        // after bindChanges has refreshed the view.
        view.setOnLikeClickedListener((View.OnClickListener) (new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public final void onClick(View v) {
                final Function1 likeListener = getLikeClickListener();
                if (likeListener != null) {
                    likeListener.invoke(post);
                }
            }
        }));
        View.OnClickListener deleteListener;
        // Only deletable posts get a delete listener; for the others the view receives null.
        if (post.getDeleteable()) {
            deleteListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    final Function1 deleteListener = getDeleteClickListener();
                    if (deleteListener != null) {
                        deleteListener.invoke(post);
                    }
                }
            };
        } else {
            deleteListener = null;
        }

        view.setOnDeleteClickedListener(deleteListener);
        // Comment clicks report only the post's id, not the whole post, which matches the Integer
        // callback the adapter supplies.
        view.setCommentClickFunction(new Function0<Unit>() {
            public final void notifyCommentClick() {
                getCommentClickListener().invoke(post.getId());
            }

            @Override
            public Unit invoke() {
                notifyCommentClick();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Called when the [ViewHolder] should perform a partial binding only for the given [changes].
     */
    @Override
    public void bindChanges(@NotNull CollaborationPostUI item, @NotNull List<String> changes) {
        // Each change string may hold several keys joined by colons, and every key is applied in
        // turn; for example "LIKES:LIKE_LOADING" updates both the like count and the loading
        // indicator.
        for (String change : changes) {
            Iterator<String> parts = StringsKt.split((CharSequence) change, new String[]{":"}, false, 0).iterator();

            while (parts.hasNext()) {
                // Keys not listed here are ignored, and each key refreshes only its own view
                // field.
                switch ((String) parts.next()) {
                    case "LIKED_BY_USER":
                        this.postView.setLikedByUser(item.getLikedByUser());
                        break;
                    // The user keys update single parts of the poster's profile, where bind sets
                    // the whole profile at once.
                    case "USERIMAGE":
                        this.postView.setUserImage(item.getPostedBy().getImageUrl());
                        break;
                    case "IMAGE":
                        this.postView.setImage(item.getImageUrl());
                        break;
                    case "LIKES":
                        this.postView.setLikes(item.getLikes());
                        break;
                    case "COMMENTS":
                        this.postView.setComments(item.getComments());
                        break;
                    case "LIKE_LOADING":
                        this.postView.setLikeLoading(item.getLikeLoading());
                        break;
                    case "TEXT":
                        this.postView.setHtmlText(item.getText());
                        break;
                    case "USERNAME":
                        this.postView.setUserName(item.getPostedBy().getName());
                        break;
                    case "PATHOLOGIES":
                        this.postView.setPathologies(item.getPathologies());
                        break;
                    case "USERSPECIALTY":
                        this.postView.setUserSpecialty(item.getPostedBy().getSpecialty());
                        break;
                    case "CHANGED":
                        this.postView.setPostTimestamp(item.getChanged());
                }
            }
        }

    }

    /**
     * The view passed in becomes both the holder's root view and the target of every bind.
     */
    public PostViewHolder(@NotNull CollaborationPostView view) {
        super((View) view);
        this.postView = view;
        this.commentClickListener = NoOpCallback.INSTANCE;
    }

}
