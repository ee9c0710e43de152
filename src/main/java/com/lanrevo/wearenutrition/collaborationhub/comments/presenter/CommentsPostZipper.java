/*
 * Pairs a comment list with its post for RxJava's zip operator, with the post first and the
 * comments second. apply only casts its arguments and delegates to zip, which throws on a null
 * argument. The class holds no state, so the single shared INSTANCE serves every zip.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.presenter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class CommentsPostZipper<T1, T2, T3> implements BiFunction<List<? extends Comment>, CollaborationPost, Pair<? extends CollaborationPost, ? extends List<? extends Comment>>> {
    public static final CommentsPostZipper INSTANCE = new CommentsPostZipper();
    @Override
    public Pair<? extends CollaborationPost, ? extends List<? extends Comment>> apply(List<? extends Comment> t, CollaborationPost u) {
        return (Pair) zip((List<Comment>)t, u);
    }

    public final Pair<CollaborationPost, List<Comment>> zip(List<Comment> comments, CollaborationPost post) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(post, "post");
        return new Pair<>(post, comments);
    }
}
