/*
 * Builds CommentsPresenter instances for Dagger. It stores one javax.inject Provider for each
 * constructor dependency, and each get call asks every provider for a value and passes the results
 * to newInstance, which constructs a new presenter. create wraps six providers in a new factory.
 * newInstance can also build a presenter directly from dependencies that are already available,
 * without any providers.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.presenter;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.AddCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.DeleteCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.GetCommentsUseCase;
import com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase.LikeCommentUseCase;
import com.lanrevo.wearenutrition.collaborationhub.posts.usecase.GetPostUseCase;
import com.lanrevo.wearenutrition.tracking.TrackEventPresenter;

import javax.inject.Provider;

public final class CommentsPresenterFactory implements Factory<CommentsPresenter> {
    /**
     * One provider per presenter dependency, listed in constructor parameter order.
     */
    private final Provider<GetCommentsUseCase> commentsUseCaseProvider;
    private final Provider<LikeCommentUseCase> toggleLikeUseCaseProvider;
    private final Provider<AddCommentUseCase> sendCommentUseCaseProvider;
    private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;
    private final Provider<GetPostUseCase> postUseCaseProvider;
    private final Provider<TrackEventPresenter> trackEventProvider;

    public CommentsPresenterFactory(Provider<GetCommentsUseCase> commentsUseCaseProvider, Provider<LikeCommentUseCase> toggleLikeUseCaseProvider, Provider<AddCommentUseCase> sendCommentUseCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, Provider<GetPostUseCase> postUseCaseProvider, Provider<TrackEventPresenter> trackEventProvider) {
        this.commentsUseCaseProvider = commentsUseCaseProvider;
        this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
        this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
        this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
        this.postUseCaseProvider = postUseCaseProvider;
        this.trackEventProvider = trackEventProvider;
    }

    @Override
    public CommentsPresenter get() {
        // Each call builds a new presenter; whether the dependencies are shared depends on what
        // each provider returns, since this factory caches nothing itself.
        return newInstance(commentsUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), sendCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), postUseCaseProvider.get(), trackEventProvider.get());
    }

    public static CommentsPresenterFactory create(Provider<GetCommentsUseCase> commentsUseCaseProvider, Provider<LikeCommentUseCase> toggleLikeUseCaseProvider, Provider<AddCommentUseCase> sendCommentUseCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, Provider<GetPostUseCase> postUseCaseProvider, Provider<TrackEventPresenter> trackEventProvider) {
        return new CommentsPresenterFactory(commentsUseCaseProvider, toggleLikeUseCaseProvider, sendCommentUseCaseProvider, deleteCommentUseCaseProvider, postUseCaseProvider, trackEventProvider);
    }

    /**
     * Arguments must follow the CommentsPresenter constructor, where the add-comment use case
     * comes before the delete one; both share no type, so a swap fails to compile, while
     * reordering same-typed parameters would not.
     */
    public static CommentsPresenter newInstance(GetCommentsUseCase getCommentsUseCase, LikeCommentUseCase toggleLikeCommentUseCase, AddCommentUseCase sendCommentsUseCase, DeleteCommentUseCase deleteCommentUseCase, GetPostUseCase getCollaborationPostUseCase, TrackEventPresenter trackEvent) {
        return new CommentsPresenter(getCommentsUseCase, toggleLikeCommentUseCase, sendCommentsUseCase, deleteCommentUseCase, getCollaborationPostUseCase, trackEvent);
    }
}
