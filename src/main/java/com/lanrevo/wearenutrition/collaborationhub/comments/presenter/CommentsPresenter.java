/*
 * Holds the state of a comments screen for one post. It loads the post and the first page of
 * comments together, pages in further comments, and lets the user like, post and delete comments,
 * publishing results through three LiveData streams. Each action builds an RxJava Single or
 * Completable from a use case, observes it on the main thread and registers the subscription with
 * addDisposable. The inner callback objects copy the current comment list, change the copy and set
 * it back. postComment and reloadPost need setPostId called first, and do nothing while postId is
 * null.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.b.a.analytics.event.AnalyticsCategory;
import com.lanrevo.b.a.analytics.event.AnalyticsEvent;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.AddCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.DeleteCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.GetCommentsUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.LikeCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment;
import com.lanrevo.wearenutrition.collaborationhub.comments.ui.model.CommentUiItem;
import com.lanrevo.wearenutrition.collaborationhub.mapping.mappers.PostMapper;
import com.lanrevo.wearenutrition.collaborationhub.mapping.model.CollaborationPostUI;
import com.lanrevo.wearenutrition.collaborationhub.posts.model.CollaborationPost;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.extensions.RxSchedulersKt;
import library.core.common.livedata.BaseViewModel;
import library.core.common.livedata.SingleLiveEvent;
import library.core.common.ui.LoaderState;
import library.network.error.NoConnectionException;

import java.util.ArrayList;
import java.util.List;

public final class CommentsPresenter extends BaseViewModel {
    public static final Companion Companion = new Companion();

    /**
     * Comments requested per page; a page with fewer items than this is taken as the last one, and
     * Idle is emitted.
     */
    private static final int PAGE_SIZE = 10;

    private final GetCommentsUseCase getCommentsUseCase;
    private final LikeCommentUseCase toggleLikeCommentUseCase;
    private final DeleteCommentUseCase deleteCommentUseCase;
    private final AddCommentUseCase sendCommentsUseCase;
    private final GetPostUseCase getCollaborationPostUseCase;
    private final TrackEventPresenter trackEvent;

    /**
     * Comment list on screen; it is null before the first load and after clear, and every updater
     * treats null as an empty list.
     */
    private final MutableLiveData<List<CommentUiItem>> comments = new MutableLiveData<>();
    private final MutableLiveData<CollaborationPostUI> postData = new MutableLiveData<>();
    /**
     * Carries LoaderState values, including the CommentsViewEvent types emitted by the like, post,
     * load-more and delete callbacks.
     */
    private final SingleLiveEvent<LoaderState> events = new SingleLiveEvent<>();

    /**
     * Post that postComment and reloadPost act on; it is set only through setPostId, never by
     * loadPostAndComments.
     */
    private Integer postId;

    public CommentsPresenter(GetCommentsUseCase getCommentsUseCase,
                      LikeCommentUseCase toggleLikeCommentUseCase,
                      AddCommentUseCase sendCommentsUseCase,
                      DeleteCommentUseCase deleteCommentUseCase,
                      GetPostUseCase getCollaborationPostUseCase,
                      TrackEventPresenter trackEvent) {
        this.getCommentsUseCase = getCommentsUseCase;
        this.toggleLikeCommentUseCase = toggleLikeCommentUseCase;
        this.sendCommentsUseCase = sendCommentsUseCase;
        this.deleteCommentUseCase = deleteCommentUseCase;
        this.getCollaborationPostUseCase = getCollaborationPostUseCase;
        this.trackEvent = trackEvent;
    }

    /**
     * Zips page one (offset 0, PAGE_SIZE items) with the post, so the success callback runs only
     * once both results arrive, and a failure in either goes to createErrorHandler. The chain
     * subscribes on IO, observes on main, and showLoadingDuring ties the loading state to events.
     */
    public final void loadPostAndComments(int postId) {
        Single<Pair<CollaborationPost, List<Comment>>> combined =
                Single.zip(
                        getCommentsUseCase.getComments(postId, 0, PAGE_SIZE),
                        getCollaborationPostUseCase.getPost(postId),
                        CommentsPostZipper.INSTANCE
                );

        addDisposable(
                SubscribersKt.subscribeBy(
                        RxSchedulersKt.showLoadingDuring(
                                RxSchedulersKt.observeOnMainThread(RxSchedulersKt.subscribeOnIO(combined)),
                                events),
                        createErrorHandler(),
                        new CommentsLoadObserver()
                )
        );
    }

    /**
     * The caller supplies the offset; after two full pages, for example, it passes 20. Unlike the
     * initial load, this chain applies no subscribeOnIO.
     */
    public final void loadMoreComments(int postId, int offset) {
        Single<List<Comment>> comments = RxSchedulersKt.showLoadingDuring(
                RxSchedulersKt.observeOnMainThread(getCommentsUseCase.getComments(postId, offset, PAGE_SIZE)),
                events);
        addDisposable(
                SubscribersKt.subscribeBy(comments, new LoadMoreErrorObserver(), new LoadMoreSuccessObserver())
        );
    }

    /**
     * Sorts only the new page newest first, maps it and appends it after the items already shown,
     * whose order stays unchanged.
     */
    private void appendComments(List<? extends Comment> commentList) {
        List<CommentUiItem> mappedComments = PostMapper.INSTANCE.mapCommentList(
                CollectionsKt.sortedWith(commentList, new AppendedCommentsComparator()));
        List<CommentUiItem> currentList = comments.getValue();
        List<CommentUiItem> newList = currentList != null ? CollectionsKt.toMutableList(currentList)
                : new ArrayList<>();
        newList.addAll(mappedComments);
        comments.setValue(newList);
    }

    /**
     * On subscribe, emits a LoadingEvent for this comment. On completion ToggleLikeUpdater flips
     * the like locally; on failure SendErrorReference reports a generic error.
     */
    public final void toggleCommentLike(String commentId) {
        Completable toggleLikeCompletable = RxSchedulersKt.observeOnMainThread(toggleLikeCommentUseCase.likeComment(commentId))
                .doOnSubscribe(disposable ->
                        events.setValue(new CommentsFragment.CommentsViewEvent.LoadingEvent(commentId, true)));
        addDisposable(
                SubscribersKt.subscribeBy(
                        toggleLikeCompletable,
                        new SendErrorReference(this),
                        new ToggleLikeUpdater(commentId)
                )
        );
    }

    /**
     * On success, PostCommentHandler puts the new comment at the top of the list.
     */
    public final void postComment(String message) {
        Integer id = postId;
        if (id == null) {
            return;
        }
        Single<Comment> comment = RxSchedulersKt.observeOnMainThread(sendCommentsUseCase.addComment(id, message))
                .doOnSubscribe(disposable ->
                        events.setValue(new LoaderState.VisibilityState(true)));

        addDisposable(
                SubscribersKt.subscribeBy(
                        comment,
                        createErrorHandler(),
                        new PostCommentHandler()
                )
        );
    }

    /**
     * Shows the loader on subscribe. Success removes the comment from the list; failure emits only
     * an ErrorState.
     */
    public final void deleteComment(String commentId) {
        Completable deleteCommentCompletable = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(deleteCommentUseCase.deleteComment(commentId)))
                .doOnSubscribe(disposable ->
                        events.setValue(new LoaderState.VisibilityState(true)));

        addDisposable(
                SubscribersKt.subscribeBy(
                        deleteCommentCompletable,
                        new DeleteErrorHandler(),
                        new DeleteSuccessHandler(commentId)
                )
        );
    }

    /**
     * Reloads the post alone. doOnEvent sits upstream of the subscriber, so the loader is hidden
     * on success and on error before either handler runs.
     */
    private void loadCollaborationPost(int postId) {
        Single<CollaborationPost> post = RxSchedulersKt.observeOnMainThread(
                RxSchedulersKt.subscribeOnIO(getCollaborationPostUseCase.getPost(postId)))
                .doOnEvent((aCollaborationPost, throwable) ->
                        events.setValue(new LoaderState.VisibilityState(false)));
        addDisposable(
                SubscribersKt.subscribeBy(
                        post,
                        new LoadPostErrorHandler(),
                        new LoadPostSuccessHandler()
                )
        );
    }

    private void sendCommentCreatedEvent() {
        // Records comment creation with an empty label.
        trackEvent.trackEvent(AnalyticsEvent.NEWS_COMMENT_CREATED, AnalyticsCategory.COLLABORATION_HUB, "");
    }

    /**
     * Emits an ErrorState and also logs the throwable together with its message.
     */
    private void sendGenericErrorEvent(Throwable throwable) {
        events.setValue(new LoaderState.ErrorStates.ErrorState(throwable));
        LifecycleExtensionsKt.logError(throwable.getMessage(), throwable);
    }

    /**
     * Builds the shared error callback. A NoConnectionException becomes a FailureState and is not
     * logged; any other error goes through sendGenericErrorEvent.
     */
    private Function1<Throwable, Unit> createErrorHandler() {
        return throwable -> {
            if (throwable instanceof NoConnectionException) {
                events.setValue(new LoaderState.ErrorStates.FailureState(throwable));
            } else {
                sendGenericErrorEvent(throwable);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Resets both data streams to null, leaving postId and events as they are.
     */
    public final void clear() {
        postData.setValue(null);
        comments.setValue(null);
    }

    public final void setPostId(Integer id) {
        postId = id;
    }

    public final Integer getPostId() {
        return postId;
    }

    public final void reloadPost() {
        Integer id = postId;
        if (id != null) {
            loadCollaborationPost(id);
        }
    }

    public final LiveData<LoaderState> observeEvents() {
        return events;
    }

    public final LiveData<List<CommentUiItem>> observeComments() {
        return comments;
    }

    public final LiveData<CollaborationPostUI> observePostData() {
        return postData;
    }

    /**
     * Handles the zipped initial load by publishing the mapped post and then replacing the comment
     * list with page one.
     */
    private class CommentsLoadObserver extends Lambda<Unit> implements Function1<Pair<? extends CollaborationPost, ? extends List<? extends Comment>>, Unit> {
        CommentsLoadObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<? extends CollaborationPost, ? extends List<? extends Comment>> result) {
            onResult((Pair<CollaborationPost, ? extends List<Comment>>) result);
            return Unit.INSTANCE;
        }

        public final void onResult(Pair<CollaborationPost, ? extends List<Comment>> result) {
            CollaborationPost post = result.getFirst();
            List<? extends Comment> comments = result.getSecond();

            postData.setValue(PostMapper.INSTANCE.mapPostToUi(post));
            List<CommentUiItem> mappedComments = PostMapper.INSTANCE.mapCommentList(
                    CollectionsKt.sortedWith(comments, new NewestFirstComparator()));

            //we have no more comments to load
            if (mappedComments.size() < PAGE_SIZE) {
                events.setValue(LoaderState.IdleStates.Idle.INSTANCE);
            }
            // Because this replaces the list instead of appending, calling loadPostAndComments
            // again drops pages loaded earlier.
            CommentsPresenter.this.comments.setValue(mappedComments);
        }
    }

    private class LoadMoreSuccessObserver extends Lambda<Unit> implements Function1<List<? extends Comment>, Unit> {
        LoadMoreSuccessObserver() {
            super(1);
        }

        @Override
        public Unit invoke(List<? extends Comment> comments) {
            onSuccess(comments);
            return Unit.INSTANCE;
        }

        /**
         * For example, a page of 4 comments with PAGE_SIZE 10 emits Idle first and then appends
         * the 4 comments.
         */
        public final void onSuccess(List<? extends Comment> it) {
            //we have no more comments to load
            if (it.size() < PAGE_SIZE) {
                events.setValue(LoaderState.IdleStates.Idle.INSTANCE);
            }
            appendComments(it);
        }
    }

    private class LoadMoreErrorObserver extends Lambda<Unit> implements Function1<Throwable, Unit> {
        LoadMoreErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            onError(throwable);
            return Unit.INSTANCE;
        }

        /**
         * Appending an empty list re-posts an unchanged copy of the current list, so observers
         * still receive a fresh value after the error.
         */
        public final void onError(Throwable it) {
            events.setValue(new CommentsFragment.CommentsViewEvent.ErrorEvent(it));
            appendComments(CollectionsKt.emptyList());
        }
    }

    // Function reference to sendGenericErrorEvent
    private static class SendErrorReference extends FunctionReferenceImpl implements Function1 {
    // raw FunctionN: this bridge hands on to the typed invoke
    @Override public Object invoke(Object p1) { return invoke((Throwable) p1); }

        /**
         * Kotlin function reference bound to this presenter that routes like errors to
         * sendGenericErrorEvent, so a lost connection appears as an ErrorState, not as a
         * FailureState.
         */
        public SendErrorReference(CommentsPresenter commentsPresenter) {
            super(1, commentsPresenter, CommentsPresenter.class, "sendGenericErrorEvent",
                    "sendGenericErrorEvent(Ljava/lang/Throwable;)V", 0);
        }

        public Unit invoke(Throwable throwable) {
            onError(throwable);
            return Unit.INSTANCE;
        }

        /**
         * receiver is the presenter passed to the constructor.
         */
        public final void onError(Throwable p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((CommentsPresenter) receiver).sendGenericErrorEvent(p1);
        }
    }

    private class ToggleLikeUpdater extends Lambda<Unit> implements Function0<Unit> {
        private final String commentId;

        public ToggleLikeUpdater(String commentId) {
            super(0);
            this.commentId = commentId;
        }

        @Override
        public Unit invoke() {
            toggleLike();
            return Unit.INSTANCE;
        }

        /**
         * Swaps the first item whose id matches for a copy, then flips liked and adjusts likes on
         * that copy: a liked comment with 5 likes becomes unliked with 4. If no id matches, the
         * list is re-posted unchanged.
         */
        public final void toggleLike() {
            List<CommentUiItem> list = comments.getValue();
            List<CommentUiItem> newList = list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();

            CommentUiItem comment = null;
            for (int i = 0; i < newList.size(); i++) {
                CommentUiItem commentUiItem = newList.get(i);
                if (Intrinsics.areEqual(commentUiItem.getId(), commentId)) {
                    // a copy, so that the list shown before still differs from the new one
                    comment = commentUiItem.copy(commentUiItem.getId(), commentUiItem.getChanged(), commentUiItem.getText(),
                            commentUiItem.getLikes(), commentUiItem.getLiked(), commentUiItem.getLoading(),
                            commentUiItem.getUser(), commentUiItem.getDeleteable());
                    newList.set(i, comment);
                    break;
                }
            }
            if (comment != null) {
                boolean liked = comment.getLiked();
                comment.setLiked(!liked);
                if (liked) {
                    comment.setLikes(comment.getLikes() - 1);
                } else {
                    comment.setLikes(comment.getLikes() + 1);
                }
            }
            comments.setValue(newList);
        }
    }

    private class PostCommentHandler extends Lambda<Unit> implements Function1<Comment, Unit> {
        PostCommentHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Comment comment) {
            onPosted(comment);
            return Unit.INSTANCE;
        }

        /**
         * Tracks the analytics event and prepends the mapped comment, then emits
         * CommentPostedEvent with the comment's id and getOchId value.
         */
        public final void onPosted(Comment comment) {
            sendCommentCreatedEvent();

            List<CommentUiItem> list = comments.getValue();
            List<CommentUiItem> newList = list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
            newList.add(0, PostMapper.INSTANCE.mapComment(comment));
            comments.setValue(newList);
            events.setValue(new CommentsFragment.CommentsViewEvent.CommentPostedEvent(comment.getId(), comment.getOchId()));
        }
    }

    private class DeleteSuccessHandler extends Lambda<Unit> implements Function0<Unit> {
        private final String commentId;

        DeleteSuccessHandler(String commentId) {
            super(0);
            this.commentId = commentId;
        }

        @Override
        public Unit invoke() {
            removeComment();
            return Unit.INSTANCE;
        }

        /**
         * Removes every item whose id equals commentId, then emits CommentDeletedEvent with the
         * current postId, which may be null.
         */
        public final void removeComment() {
            List<CommentUiItem> list = comments.getValue();
            List<CommentUiItem> newList = list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
            CollectionsKt.removeAll(newList, new CommentRemovalPredicate());
            comments.setValue(newList);
            events.setValue(new CommentsFragment.CommentsViewEvent.CommentDeletedEvent(commentId, postId));
        }

        private class CommentRemovalPredicate extends Lambda<Boolean> implements Function1<CommentUiItem, Boolean> {
            CommentRemovalPredicate() {
                super(1);
            }

            @Override
            public Boolean invoke(CommentUiItem it) {
                return matches(it);
            }

            public final boolean matches(CommentUiItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual(it.getId(), commentId);
            }
        }
    }

    private class DeleteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        DeleteErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            onError(throwable);
            return Unit.INSTANCE;
        }

        /**
         * Unlike createErrorHandler, this treats connection errors like any other error and does
         * not log them.
         */
        public final void onError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            events.setValue(new LoaderState.ErrorStates.ErrorState(error));
        }
    }

    private class LoadPostSuccessHandler extends Lambda<Unit> implements Function1<CollaborationPost, Unit> {
        LoadPostSuccessHandler() {
            super(1);
        }

        @Override
        public Unit invoke(CollaborationPost collaborationPost) {
            onPost(collaborationPost);
            return Unit.INSTANCE;
        }

        public final void onPost(CollaborationPost it) {
            postData.setValue(PostMapper.INSTANCE.mapPostToUi(it));
        }
    }

    private class LoadPostErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        LoadPostErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            onError(throwable);
            return Unit.INSTANCE;
        }

        /**
         * Emits the error without logging it; the loader was already hidden by doOnEvent.
         */
        public final void onError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            events.setValue(new LoaderState.ErrorStates.ErrorState(error));
        }
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
