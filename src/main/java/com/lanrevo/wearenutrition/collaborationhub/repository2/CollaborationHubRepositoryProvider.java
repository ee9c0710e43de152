/*
 * Dagger factory that builds the repository2 CollaborationHubRepository from a
 * CollaborationHubService provider. get calls createRepository, which takes the current service
 * from the provider. It passes that service to the static create overload, which constructs the
 * repository directly.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository2;

import com.lanrevo.wearenutrition.collaborationhub.repository.service.CollaborationHubService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollaborationHubRepositoryProvider implements Factory {
    private final Provider<CollaborationHubService> serviceProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public CollaborationHubRepositoryProvider(Provider<CollaborationHubService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public CollaborationHubRepository createRepository() {
        // The two static create overloads differ by argument type. The Provider one returns a
        // factory, and the service one returns a new repository on every call.
        return create(this.serviceProvider.get());
    }

    public static CollaborationHubRepositoryProvider create(Provider<CollaborationHubService> serviceProvider) {
        return new CollaborationHubRepositoryProvider(serviceProvider);
    }

    public static CollaborationHubRepository create(CollaborationHubService collaborationHubService) {
        return new CollaborationHubRepository(collaborationHubService);
    }
}
