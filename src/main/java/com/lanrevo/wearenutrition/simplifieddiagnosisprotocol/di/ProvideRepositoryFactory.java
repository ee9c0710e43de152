/*
 * Dagger Factory that produces the protocol repository on demand: get takes a
 * DiagnosisToolsDataSource from dataSourceProvider and passes it, with the held
 * DiagnosisProtocolModule, to proxyProvideRepository. Nothing is cached, so each get asks the
 * provider again and the module builds a fresh repository.
 */
package com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.simplifieddiagnosisprotocol.domain.repository.SimplifiedDiagnosisProtocolRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory {
    private final DiagnosisProtocolModule module;
    private final Provider<DiagnosisToolsDataSource> dataSourceProvider;

    public SimplifiedDiagnosisProtocolRepository getRepository() {
        return (SimplifiedDiagnosisProtocolRepository) proxyProvideRepository(this.module, (DiagnosisToolsDataSource) this.dataSourceProvider.get());
    }

    @Override
    public Object get() {
        return this.getRepository();
    }

    public ProvideRepositoryFactory(DiagnosisProtocolModule module, Provider<DiagnosisToolsDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ProvideRepositoryFactory create(DiagnosisProtocolModule module, Provider<DiagnosisToolsDataSource> dataSourceProvider) {
        return new ProvideRepositoryFactory(module, dataSourceProvider);
    }

    public static SimplifiedDiagnosisProtocolRepository proxyProvideRepository(DiagnosisProtocolModule instance, DiagnosisToolsDataSource diagnosisToolsDataSource) {
        // Preconditions.checkNotNull turns a null result from provideRepository into a
        // NullPointerException with the message shown, instead of passing null on to the consumer.
        return (SimplifiedDiagnosisProtocolRepository) Preconditions.checkNotNull(instance.provideRepository(diagnosisToolsDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
