/*
 * Turns comment responses from the server into domain Comment objects through the single shared
 * INSTANCE. toComments maps a list in order by calling toComment on each element, with the same
 * ochId for all of them and deleteable set to false. toComment hands the author conversion to
 * UserProfileMapper. The isLiked value of every mapped comment is left null, since no response
 * field supplies it.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.data.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.comments.data.repository.model.CommentResponse;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.mapper.UserProfileMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CommentMapper {
    public static final CommentMapper INSTANCE = new CommentMapper();

    private CommentMapper() {
    }

    public final List<Comment> toComments(
            List<CommentResponse> items,
            int ochId
    ) {
        // Throws if items is null; an empty list yields an empty result.
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable iterable = (Iterable) items;
        // Pre-sized list of the mapped comments
        Collection comments = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            CommentResponse it = (CommentResponse) element;
            // The output keeps the input order, one comment per response, and every comment made
            // this way is marked not deleteable.
            comments.add(CommentMapper.INSTANCE.toComment(it, ochId, false));
        }
        return (List) comments;
    }

    public final Comment toComment(
            CommentResponse item,
            int ochId,
            boolean deleteable
    ) {
        // Only item itself is checked here; the Comment constructor throws if the id, text or
        // converted user is null, so a response missing any of these fails to map.
        Intrinsics.checkNotNullParameter(item, "item");
        // The response's changed value becomes lastUpdate and likes becomes the like count;
        // isLiked is passed as null.
        return new Comment(
                item.getId(),
                ochId,
                item.getText(),
                item.getChanged(),
                UserProfileMapper.INSTANCE.toUser(item.getUser()),
                item.getLikes(),
                null,
                deleteable
        );
    }

}
