/*
 * Feeds the post list to a recycler view and keeps rows in step with like actions without
 * replacing the list. Every holder it creates gets the same three callbacks that were passed to
 * the constructor. toggleLike and setLikedState both find a post by id through invokeAtPosition.
 * They change that post object in place after taking a copy, then notify the row with a payload
 * built from the old and new post, which PostViewHolder.bindChanges applies. An id that is not in
 * the current list is silently skipped.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.LikePostUI;
import com.lanrevo.wearenutrition.collaborationhub.posts.ui.widget.CollaborationPostView;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * The recycler view adapter of posts to show in the feed
 */
public final class PostsAdapter extends EmptyAwareAdapter<CollaborationPostUI> {

    @NotNull private final Function1<CollaborationPostUI, Unit> likeClickListener;
    @NotNull private final Function1<CollaborationPostUI, Unit> deleteClickListener;
    @NotNull private final Function1<Integer, Unit> commentClickListener;

    /**
     * The wildcard-typed callbacks are cast to fixed types so they can be stored and handed
     * unchanged to every PostViewHolder.
     */
    public PostsAdapter(
            @NotNull final Function1<? super CollaborationPostUI, Unit> likeClickPredicate,
            @NotNull final Function1<? super CollaborationPostUI, Unit> deleteClickPredicate,
            @NotNull final Function1<? super Integer, Unit> commentClickFunction) {
        super();
        this.likeClickListener = (Function1<CollaborationPostUI, Unit>) likeClickPredicate;
        this.deleteClickListener = (Function1<CollaborationPostUI, Unit>) deleteClickPredicate;
        this.commentClickListener = (Function1<Integer, Unit>) commentClickFunction;
    }

    @NotNull
    @Override
    public ViewHolder<CollaborationPostUI> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @NotNull
    public ViewHolder<CollaborationPostUI> buildViewHolder(@NotNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        // Each row gets a fresh CollaborationPostView built from the parent's context; viewType is
        // not used, so all rows are of the same kind.
        final PostViewHolder holder = new PostViewHolder(new CollaborationPostView(context, null, 2, null));
        holder.setLikeClickListener(this.likeClickListener);
        holder.setDeleteClickListener(this.deleteClickListener);
        holder.setCommentClickListener(this.commentClickListener);
        return holder;
    }

    public final void toggleLike(@NotNull final LikePostUI likedPost) {
        invokeAtPosition(
                likedPost.getId(),
                new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer it) {
                        final int pos;
                        pos = ((Integer) it).intValue();
                        final CollaborationPostUI postToChange = (CollaborationPostUI) getItem(PostsAdapter.this, pos);
                        // The copy keeps the state from before the change, so getChangePayload can
                        // tell which fields differ in the mutated post.
                        CollaborationPostUI old =
                                CollaborationPostUI.copy$default(postToChange, 0, 0L, null, null, null, 0, false, false, 0, null, false, 2047, null);
                        postToChange.setLikedByUser(likedPost.getLiked());
                        // The count moves by one in the direction of the new state: with 5 likes,
                        // liked true gives 6 and liked false gives 4.
                        if (likedPost.getLiked()) {
                            postToChange.setLikes(postToChange.getLikes() + 1);
                        } else {
                            postToChange.setLikes(postToChange.getLikes() - 1);
                        }
                        notifyItemChanged(pos, postToChange.getChangePayload(old));
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Sets the post's likeLoading flag, not its liked state, to the given value and notifies the
     * row so that its loading indicator updates.
     */
    public final void setLikedState(final int postId, final boolean liked) {
        invokeAtPosition(
                postId,
                new Function1<Integer, Unit>() {
                    @Override
                    public final Unit invoke(Integer integer) {
                        final int pos = ((Integer) integer).intValue();
                        final CollaborationPostUI postToChange = (CollaborationPostUI) getItem(PostsAdapter.this, pos);
                        final CollaborationPostUI old =
                                CollaborationPostUI.copy$default(postToChange, 0, 0L, null, null, null, 0, false, false, 0, null, false, 2047, null);
                        postToChange.setLikeLoading(liked);
                        notifyItemChanged(pos, postToChange.getChangePayload(old));
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Searches the current list by id from the start; for ids [7, 3, 9], postId 9 passes position
     * 2 to the function, while postId 4 gives -1 and the function is never called. If ids repeat,
     * the first match wins.
     */
    private final void invokeAtPosition(int postId, @NotNull Function1<? super Integer, Unit> function) {
        List<CollaborationPostUI> list = super.getCurrentList();
        Iterator<CollaborationPostUI> iterator = list.iterator();
        int index = 0;

        // Looks up the position of the post with the given id, -1 when it is not in the list
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((CollaborationPostUI) iterator.next()).getId() == postId) {
                break;
            }

            ++index;
        }

        // A negative index becomes null, so only a position that was found reaches the function.
        Integer integer = index;
        if (!(integer.intValue() >= 0)) {
            integer = null;
        }

        if (integer != null) {
            function.invoke(integer.intValue());
        }
    }

    /**
     * Convenience method to obtain an already casted item
     */
    @NotNull
    public static final CollaborationPostUI getItem(@NotNull PostsAdapter postsAdapter, int position) {
        // Casts the inherited item lookup for the given position; it is static and takes the
        // adapter, so the anonymous callbacks above call it with PostsAdapter.this.
        return (CollaborationPostUI) postsAdapter.getItem(position);
    }
}
