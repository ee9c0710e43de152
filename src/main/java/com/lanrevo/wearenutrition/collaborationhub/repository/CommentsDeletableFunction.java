/*
 * Zips the current user with a page of comments and returns new Comment copies whose final flag is
 * true only where the user's uid equals the comment author's uid.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class CommentsDeletableFunction<T1, T2, R> implements BiFunction<User, List<Comment>, List<Comment>> {
   public static final CommentsDeletableFunction INSTANCE = new CommentsDeletableFunction();

   @Override
   public final List<Comment> apply(User user, List<Comment> commentList) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(commentList, "commentList");
      Iterable iterable = (Iterable)commentList;
      // The new list is presized to the input size and keeps input order; the input list is only
      // read.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));

      Object next;
      Comment marked;
      for(Iterator iterator = iterable.iterator(); iterator.hasNext(); destination.add(marked)) {
         next = iterator.next();
         Comment comment = (Comment)next;
         // Intrinsics.areEqual counts two null uids as a match; e.g. user "u1" marks a comment by
         // "u1" true and one by "u2" false.
         marked = Comment.copy$default(comment, null, null, null, 0L, null, 0L, null, Intrinsics.areEqual(user.getUid(), comment.getUser().getUid()), 127, null);
      }

      return (List)destination;
   }

   CommentsDeletableFunction() {
   }
}
