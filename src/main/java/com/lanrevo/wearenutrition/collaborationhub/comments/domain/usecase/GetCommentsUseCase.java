/*
 * Loads one page of comments and marks each one with whether it is liked. getComments asks the
 * repository for the page, then, inside a flatMap, gathers the comment ids in page order and asks
 * checkCommentsLiked for id and flag pairs. That Single is then mapped through attachLikes, which
 * copies each comment with the flag that isLikedBy finds. The comment list from the first step is
 * captured and reused in the second, so the output keeps the page's order and size whatever order
 * the pairs arrive in. An error from either repository call ends the returned Single with that
 * error.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GetCommentsUseCase {
    private final CollaborationHubRepository repository;

    public GetCommentsUseCase(CollaborationHubRepository paramCollaborationHubRepository) {
        Intrinsics.checkNotNullParameter(paramCollaborationHubRepository, "ochCommentsRepository");
        this.repository = paramCollaborationHubRepository;
    }

    /**
     * Builds a new list rather than changing the comments, presized to the input size. Each lookup
     * scans the whole pair list, so the cost grows with comments times pairs.
     */
    private final List<Comment> attachLikes(List<Comment> paramList, List<Pair<String, Boolean>> paramList1) {
        Iterable localIterable = (Iterable) paramList;
        Collection localCollection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(localIterable, 10));
        Iterator localIterator = localIterable.iterator();
        while (localIterator.hasNext()) {
            Comment localComment = (Comment) localIterator.next();
            // mask 191 keeps every field of the original except the like flag
            localCollection.add(Comment.copy$default(localComment, null, null, null, 0L, null, 0L, Boolean.valueOf(isLikedBy(paramList1, localComment.getId())), false, 191, null));
        }
        return (List) localCollection;
    }

    // like flag listed for the given comment id, false when the id is not listed
    private final boolean isLikedBy(List<Pair<String, Boolean>> paramList, String paramString) {
        // localObject1 is reset to null before each hasNext check, so an exhausted scan leaves
        // null and falls through to false; the first pair whose id matches ends the scan, so a
        // duplicate id later in the list is ignored.
        Object localObject2 = null;
        Object localObject1;
        Iterator localIterator = ((Iterable) paramList).iterator();
        do {
            localObject1 = localObject2;
            if (!localIterator.hasNext()) {
                break;
            }
            localObject1 = localIterator.next();
        } while (!Intrinsics.areEqual((Object) (String) ((Pair) localObject1).getFirst(), (Object) paramString));
        Pair localPair = (Pair) localObject1;
        // Example: pairs [(a, true), (b, null)] give true for a, false for b because its flag is
        // null, and false for c because c is not listed.
        if (localPair != null) {
            Boolean localBoolean = (Boolean) localPair.getSecond();
            if (localBoolean != null) {
                return localBoolean.booleanValue();
            }
        }
        return false;
    }

    /**
     * The three ints go to getCommentsPage in the same order, unchecked. An empty page still
     * triggers checkCommentsLiked with an empty id list and yields an empty list.
     */
    public final Single<List<Comment>> getComments(int paramInt1, int paramInt2, int paramInt3) {
        Single localx = this.repository.getCommentsPage(paramInt1, paramInt2, paramInt3).flatMap((Function) new Function() {
            @Override
            public Object apply(Object paramAnonymousObject) {
                return loadLikes((List) paramAnonymousObject);
            }

            public final SingleSource<? extends List<Comment>> loadLikes(final List<Comment> paramAnonymousList) {
                Intrinsics.checkNotNullParameter(paramAnonymousList, "comments");
                Object localObject1 = GetCommentsUseCase.this.repository;
                Iterable localIterable = (Iterable) paramAnonymousList;
                Object localObject2 = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(localIterable, 10));
                Iterator localIterator = localIterable.iterator();
                while (localIterator.hasNext()) {
                    ((Collection) localObject2).add(((Comment) localIterator.next()).getId());
                }
                localObject1 = ((CollaborationHubRepository) localObject1).checkCommentsLiked((List) localObject2);
                localObject2 = (Function) new Function() {
                    @Override
                    public Object apply(Object paramAnonymous2Object) {
                        return mergeLikes((List) paramAnonymous2Object);
                    }

                    public final List<Comment> mergeLikes(List<Pair<String, Boolean>> paramAnonymous2List) {
                        Intrinsics.checkNotNullParameter(paramAnonymous2List, "it");
                        GetCommentsUseCase localGetCommentsUseCase = GetCommentsUseCase.this;
                        List localList = paramAnonymousList;
                        Intrinsics.checkNotNullExpressionValue(localList, "comments");
                        return localGetCommentsUseCase.attachLikes(localList, paramAnonymous2List);
                    }
                };
                return (SingleSource) ((Single) localObject1).map((Function) localObject2);
            }
        });
        Intrinsics.checkNotNullExpressionValue(localx, "ochCommentsRepository.ge\u2026ents, it) }\n            }");
        return localx;
    }
}
