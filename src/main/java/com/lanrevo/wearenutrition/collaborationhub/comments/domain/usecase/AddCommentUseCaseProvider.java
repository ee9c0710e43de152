/*
 * Dagger factory that builds AddCommentUseCase from a provider of the repository; get and
 * createInstance both call newInstance with whatever the provider yields at that moment.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.domain.usecase;

import dagger.internal.Factory;

import com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository;

import javax.inject.Provider;

public final class AddCommentUseCaseProvider implements Factory {
    private final Provider<CollaborationHubRepository> repositoryProvider;

    public AddCommentUseCaseProvider(Provider<CollaborationHubRepository> paramAProvider1) {
        this.repositoryProvider = paramAProvider1;
    }

    public static AddCommentUseCaseProvider create(Provider<CollaborationHubRepository> paramAProvider) {
        return new AddCommentUseCaseProvider(paramAProvider);
    }

    public static AddCommentUseCase newInstance(CollaborationHubRepository paramCollaborationHubRepository) {
        return new AddCommentUseCase(paramCollaborationHubRepository);
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Each call asks the provider again and returns a new use case, so nothing is cached here.
     */
    public AddCommentUseCase createInstance() {
        return newInstance(this.repositoryProvider.get());
    }
}
