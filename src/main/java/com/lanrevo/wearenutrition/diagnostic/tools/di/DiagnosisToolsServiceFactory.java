/*
 * Dagger provider for DiagnosisToolsService. Both get and createService fetch Retrofit from its
 * provider and pass it to DiagnosisToolsModule.provideService, so each call creates a new service
 * proxy.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.service.DiagnosisToolsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiagnosisToolsServiceFactory implements Factory {
    private final DiagnosisToolsModule module;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return this.createService();
    }

    public DiagnosisToolsServiceFactory(DiagnosisToolsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public DiagnosisToolsService createService() {
        return provideService(this.module, this.retrofitProvider.get());
    }

    /**
     * Static entry point that builds the factory from the module and the Retrofit provider.
     */
    public static DiagnosisToolsServiceFactory create(DiagnosisToolsModule module, Provider<Retrofit> retrofitProvider) {
        return new DiagnosisToolsServiceFactory(module, retrofitProvider);
    }

    public static DiagnosisToolsService provideService(DiagnosisToolsModule module, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
