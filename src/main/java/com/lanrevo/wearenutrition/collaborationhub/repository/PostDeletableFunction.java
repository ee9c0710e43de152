/*
 * Zips the current user with one created post for createPost and returns a copy whose final flag
 * is true only when the user's uid equals the post author's uid.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class PostDeletableFunction<T1, T2, R> implements BiFunction<User, CollaborationPost, CollaborationPost> {
   public static final PostDeletableFunction INSTANCE = new PostDeletableFunction();

   @Override
   public final CollaborationPost apply(User user, CollaborationPost post) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(post, "post");
      // Same comparison as PostsDeletableFunction but for a single post; Intrinsics.areEqual
      // counts two null uids as equal.
      return CollaborationPost.copy$default(post, 0, 0L, null, null, null, 0, 0, null, false, Intrinsics.areEqual(user.getUid(), post.getUserProfile().getUid()), 511, null);
   }

   PostDeletableFunction() {
   }
}
