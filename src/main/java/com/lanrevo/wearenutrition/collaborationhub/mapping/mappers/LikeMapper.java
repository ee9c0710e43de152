/*
 * Converts a domain LikePost into a LikePostUI by copying its message, id and liked flag one to
 * one; the constructor is private, so callers reach the mapper only through the shared INSTANCE.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.mappers;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.posts.model.LikePost;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.LikePostUI;

public final class LikeMapper {
    public final LikePostUI mapLike(LikePost type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new LikePostUI(
                type.getMessage(),
                type.getId(),
                type.isLiked());
    }

    private LikeMapper() {
    }

    public static final LikeMapper INSTANCE = new LikeMapper();
}
