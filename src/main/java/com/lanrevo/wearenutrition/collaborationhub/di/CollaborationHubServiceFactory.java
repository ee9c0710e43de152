/*
 * Dagger factory for the Retrofit-backed CollaborationHubService. get goes through createService,
 * which takes a Retrofit from its provider and passes it, with the stored module, to the static
 * provideService. That method lets the module build the service and throws if the module returns
 * null.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import com.lanrevo.wearenutrition.collaborationhub.repository.service.CollaborationHubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollaborationHubServiceFactory implements Factory {
    private final CollaborationHubServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return createService();
    }

    public CollaborationHubServiceFactory(CollaborationHubServiceModule collaborationHubServiceModule, Provider<Retrofit> retrofitProvider) {
        this.module = collaborationHubServiceModule;
        this.retrofitProvider = retrofitProvider;
    }

    public CollaborationHubService createService() {
        // The provider is read and the module called on every get, so no service instance is
        // cached here.
        return provideService(this.module, this.retrofitProvider.get());
    }

    public static CollaborationHubServiceFactory create(CollaborationHubServiceModule collaborationHubServiceModule, Provider<Retrofit> retrofitProvider) {
        return new CollaborationHubServiceFactory(collaborationHubServiceModule, retrofitProvider);
    }

    public static CollaborationHubService provideService(CollaborationHubServiceModule collaborationHubServiceModule, Retrofit retrofit) {
        // A null service from the module is rejected here with a NullPointerException carrying the
        // fixed message.
        return Preconditions.checkNotNull(collaborationHubServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
