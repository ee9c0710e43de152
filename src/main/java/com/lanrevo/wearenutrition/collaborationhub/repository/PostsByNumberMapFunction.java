/*
 * Wraps PostMapper.mapPosts as a function reference that getPostsPage uses to map a page of
 * PostResponse objects into CollaborationPost objects.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PostsByNumberMapFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((List<PostResponse>) p1); }

   /**
    * Behaves the same as PostsByIdMapFunction; the two classes differ only in which repository
    * method creates them.
    */
   public final List<CollaborationPost> invoke(List<PostResponse> p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return ((PostMapper)this.receiver).mapPosts(p1);
   }

   /**
    * The receiver is the shared PostMapper instance passed in by the repository.
    */
   PostsByNumberMapFunction(PostMapper mapper) {
      super(1, mapper, PostMapper.class, "mapPosts",
              "mapPosts(Ljava/util/List;)Ljava/util/List;", 0);
   }
}
