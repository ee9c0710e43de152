/*
 * Adapts CommentMapper.toComments into an RxJava map step that carries a fixed group id, for
 * getCommentsPage.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.comments.data.mapper.CommentMapper;
import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class CommentListMapFunction<T, R> implements Function<List<CommentResponse>, List<Comment>> {
   /**
    * Set once from the groupId of the page request and passed unchanged to every toComments call.
    */
   final int ochId;

   @Override
   public final List<Comment> apply(List<CommentResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return CommentMapper.INSTANCE.toComments(it, this.ochId);
   }

   CommentListMapFunction(int ochId) {
      this.ochId = ochId;
   }
}
