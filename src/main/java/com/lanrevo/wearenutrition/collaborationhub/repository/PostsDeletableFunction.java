/*
 * Zips the current user with a list of posts for getPostsPage and getPostsByPostId, returning new
 * copies flagged where that user authored the post.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class PostsDeletableFunction<T1, T2, R> implements BiFunction<User, List<CollaborationPost>, List<CollaborationPost>> {
   public static final PostsDeletableFunction INSTANCE = new PostsDeletableFunction();

   @Override
   public final List<CollaborationPost> apply(User user, List<CollaborationPost> postList) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(postList, "postList");
      Iterable iterable = (Iterable)postList;
      // The new list is presized to the input size and keeps input order; the input list is only
      // read, and each post is copied rather than changed.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));

      Object next;
      CollaborationPost marked;
      for(Iterator iterator = iterable.iterator(); iterator.hasNext(); destination.add(marked)) {
         next = iterator.next();
         CollaborationPost post = (CollaborationPost)next;
         // The final flag is the uid comparison; e.g. user "u1" with posts by "u1" and "u2" gives
         // true then false, and an empty list yields an empty list.
         marked = CollaborationPost.copy$default(post, 0, 0L, null, null, null, 0, 0, null, false, Intrinsics.areEqual(user.getUid(), post.getUserProfile().getUid()), 511, null);
      }

      return (List)destination;
   }

   PostsDeletableFunction() {
   }
}
