package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to PostMapper.mapPosts, bound to the given mapper. It maps the whole response list in
 * one call and has the same body as PostsByNumberMapFunction.
 */
final class PostsByIdMapFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((List<PostResponse>) p1); }

   public final List<CollaborationPost> invoke(List<PostResponse> p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return ((PostMapper)this.receiver).mapPosts(p1);
   }

   /**
    * The recorded name and descriptor are descriptive only. Calls are dispatched to mapPosts.
    */
   PostsByIdMapFunction(PostMapper mapper) {
      super(1, mapper, PostMapper.class, "mapPosts",
              "mapPosts(Ljava/util/List;)Ljava/util/List;", 0);
   }
}
