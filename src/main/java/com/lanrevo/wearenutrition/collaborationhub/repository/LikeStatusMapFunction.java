/*
 * Wraps PostMapper.mapLikes as a function reference that converts LikedByUserResponse lists into
 * the Integer-to-Boolean map that checkLikes returns.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository;

import com.lanrevo.wearenutrition.collaborationhub.posts.mapper.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.posts.dto.LikedByUserResponse;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LikeStatusMapFunction extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((List<LikedByUserResponse>) p1); }

   /**
    * The bridge's cast checks only that the argument is a List, not the type of its elements.
    */
   public final Map<Integer, Boolean> invoke(List<LikedByUserResponse> p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      return ((PostMapper)this.receiver).mapLikes(p1);
   }

   /**
    * The receiver is this mapper instance, read back in invoke.
    */
   LikeStatusMapFunction(PostMapper mapper) {
      super(1, mapper, PostMapper.class, "mapLikes",
              "mapLikes(Ljava/util/List;)Ljava/util/Map;", 0);
   }
}
