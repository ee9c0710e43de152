/*
 * Turns a list of CommentLikedResponse into (id, liked) pairs for
 * CollaborationHubRepositoryImpl.checkCommentsLiked.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentLikedResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class CommentLikeListMapFunction<T, R> implements Function<List<CommentLikedResponse>, List<Pair<String, Boolean>>> {
   public static final CommentLikeListMapFunction INSTANCE = new CommentLikeListMapFunction();

   @Override
   public final List<Pair<String, Boolean>> apply(List<CommentLikedResponse> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      Iterable iterable = (Iterable)list;
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));

      Pair pair;
      for(Iterator iterator = iterable.iterator(); iterator.hasNext(); destination.add(pair)) {
         Object next = iterator.next();
         CommentLikedResponse response = (CommentLikedResponse)next;
         pair = new Pair(response.getId(), response.getLiked());
      }

      return (List)destination;
   }

   CommentLikeListMapFunction() {
   }
}
