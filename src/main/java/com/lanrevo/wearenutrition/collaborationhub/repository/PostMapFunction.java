/*
 * Wraps PostMapper.mapPost as a function reference that createPost uses to turn one PostResponse
 * into a CollaborationPost before the author-match zip.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.PostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PostMapFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((PostResponse) p1); }

   /**
    * Reached through the Object bridge, which casts to PostResponse; a null response throws from
    * checkNotNullParameter rather than reaching mapPost.
    */
   public final CollaborationPost invoke(PostResponse p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return ((PostMapper)this.receiver).mapPost(p1);
   }

   /**
    * The stored name and descriptor describe the reference only; calls go through invoke to the
    * receiver.
    */
   PostMapFunction(PostMapper mapper) {
      super(1, mapper, PostMapper.class, "mapPost",
              "mapPost(Lcom/lanrevo/wearenutrition/collaborationhub/posts/dto/PostResponse;)Lcom/lanrevo/wearenutrition/collaborationhub/posts/model/CollaborationPost;",
              0);
   }
}
