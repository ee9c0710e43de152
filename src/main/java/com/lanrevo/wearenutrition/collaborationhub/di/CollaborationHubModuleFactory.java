/*
 * Dagger factory that yields a repository3 CollaborationHubRepository on demand. It keeps the
 * module plus providers for the repository2 repository and the user repository. get delegates to
 * createRepository, which pulls one instance from each provider and hands them to the static
 * provideRepository. That static method calls the module and rejects a null result, so this
 * factory never returns null.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import com.lanrevo.wearenutrition.account.data.UserRepository;
import com.lanrevo.wearenutrition.collaborationhub.repository2.CollaborationHubRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollaborationHubModuleFactory implements Factory {
    private final CollaborationHubModule module;
    private final Provider<CollaborationHubRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public CollaborationHubModuleFactory(CollaborationHubModule collaborationHubModule, Provider<CollaborationHubRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = collaborationHubModule;
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository createRepository() {
        // Both providers are queried on every call, so each get builds a new repository from
        // whatever the providers return at that moment.
        return provideRepository(this.module, this.repositoryProvider.get(), this.userRepositoryProvider.get());
    }

    public static CollaborationHubModuleFactory create(CollaborationHubModule collaborationHubModule, Provider<CollaborationHubRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new CollaborationHubModuleFactory(collaborationHubModule, repositoryProvider, userRepositoryProvider);
    }

    public static com.lanrevo.wearenutrition.collaborationhub.repository3.CollaborationHubRepository provideRepository(CollaborationHubModule collaborationHubModule, CollaborationHubRepository collaborationHubRepository, UserRepository userRepository) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // module's method returns null.
        return Preconditions.checkNotNull(collaborationHubModule.provideRepository(collaborationHubRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
