/*
 * Wraps PostMapper.mapLikeResponse as a Kotlin function reference, which likePost turns into an
 * RxJava map step.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikePostResponse;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LikePostMapFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((LikePostResponse) p1); }

   /**
    * The bridge casts its Object argument to LikePostResponse, so any other type throws
    * ClassCastException; a null argument throws from the check below.
    */
   public final LikePost invoke(LikePostResponse p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return ((PostMapper)this.receiver).mapLikeResponse(p1);
   }

   /**
    * The mapper becomes the reference's receiver; the name and descriptor passed to super describe
    * the reference, while calls run through invoke.
    */
   LikePostMapFunction(PostMapper mapper) {
      super(1, mapper, PostMapper.class, "mapLikeResponse",
              "mapLikeResponse(Lcom/lanrevo/wearenutrition/collaborationhub/posts/dto/LikePostResponse;)Lcom/lanrevo/wearenutrition/collaborationhub/posts/model/LikePost;",
              0);
   }
}
