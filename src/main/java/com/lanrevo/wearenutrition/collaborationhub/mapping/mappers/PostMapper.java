/*
 * Converts collaboration posts and comments between domain models and UI models. mapPostList and
 * mapCommentList walk a list in order and hand each element to mapPostToUi or mapComment, so the
 * output has the same size and order as the input. mapUiToPost turns a post UI item back into a
 * domain post. Each UI item these methods create starts with its loading flag set to false, and
 * its author becomes a UserProfileUI carrying only name, specialty and image URL.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.mappers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.UserProfile;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.model.CommentUiItem;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.UserProfileUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PostMapper {
    public final List<CollaborationPostUI> mapPostList(List<CollaborationPost> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable posts = (Iterable)type;
        // Sizes the destination from the input's size when the input is a collection and falls
        // back to 10 otherwise; an empty input list gives an empty result.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(posts, 10));
        Iterator iterator = posts.iterator();
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            CollaborationPost it = (CollaborationPost)item;
            destination.add(mapPostToUi(it));
        }
        return (List)destination;
    }

    public final CollaborationPostUI mapPostToUi(CollaborationPost type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The literal false fills the likeLoading slot, so a freshly mapped post never starts in
        // the like-loading state.
        return new CollaborationPostUI(
                type.getId(),
                type.getChanged(),
                type.getText(),
                type.getImageUrl(),
                type.getPathologies(),
                type.getLikes(),
                type.isLikedByUser(),
                false,
                type.getComments(),
                new UserProfileUI(
                        type.getUserProfile().getName(),
                        type.getUserProfile().getSpecialty(),
                        type.getUserProfile().getImageUrl()),
                type.isDeleteable());
    }

    public final CollaborationPost mapUiToPost(CollaborationPostUI type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The argument order here differs from CollaborationPostUI: comments comes right after
        // likes and before the profile, and likedByUser and deleteable come last.
        return new CollaborationPost(type.getId(),
                type.getChanged(),
                type.getText(),
                type.getImageUrl(),
                type.getPathologies(),
                type.getLikes(),
                type.getComments(),
                new UserProfile(type.getPostedBy().getName(),
                        type.getPostedBy().getSpecialty(),
                        type.getPostedBy().getImageUrl(),
                        null, 8, null),
                type.getLikedByUser(),
                type.getDeleteable());
    }

    private PostMapper() {
    }

    public final List<CommentUiItem> mapCommentList(List<Comment> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable comments = (Iterable)items;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(comments, 10));
        for (Object item : comments) {
            Comment it = (Comment)item;
            destination.add(mapComment(it));
        }
        return (List)destination;
    }

    public final CommentUiItem mapComment(Comment type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A null isLiked counts as not liked, and likeLoading starts false, the same as in
        // mapPostToUi.
        return new CommentUiItem(
                type.getId(),
                type.getLastUpdate(),
                type.getText(),
                type.getLike(),
                (type.isLiked() != null) ? type.isLiked().booleanValue() : false,
                false,
                new UserProfileUI(
                        type.getUser().getName(),
                        type.getUser().getSpecialty(),
                        type.getUser().getImageUrl()),
                type.isDeleteable());
    }

    /**
     * The private constructor leaves this shared instance as the only way callers reach the
     * mapper.
     */
    public static final PostMapper INSTANCE = new PostMapper();
}
