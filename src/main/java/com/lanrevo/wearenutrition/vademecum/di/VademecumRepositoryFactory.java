/*
 * A Dagger factory that builds a VademecumRepository from three inputs: the diagnosis tools
 * source, the network data source and the Realm store, each taken from its own provider. get()
 * delegates to the instance provide method, which fetches all three and hands them to
 * VademecumRepositoryModule through the static provide method. That static method can also be
 * called directly with ready instances. Nothing is cached, so each get() returns whatever the
 * module builds anew.
 */
package com.lanrevo.wearenutrition.vademecum.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.vademecum.data.source.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.data.realm.RealmStore;
import com.lanrevo.wearenutrition.vademecum.data.VademecumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VademecumRepositoryFactory implements Factory<VademecumRepository> {
    private final VademecumRepositoryModule module;
    private final Provider<DiagnosisToolsDataSource> diagnosisToolsProvider;
    private final Provider<VademecumNetworkDataSource> networkProvider;
    private final Provider<RealmStore> realmProvider;

    public VademecumRepositoryFactory(VademecumRepositoryModule module,
        Provider<DiagnosisToolsDataSource> diagnosisToolsProvider,
        Provider<VademecumNetworkDataSource> networkProvider,
        Provider<RealmStore> realmProvider) {
        this.module = module;
        this.diagnosisToolsProvider = diagnosisToolsProvider;
        this.networkProvider = networkProvider;
        this.realmProvider = realmProvider;
    }

    @Override public VademecumRepository get() {
        return provideVademecumRepository();
    }

    public VademecumRepository provideVademecumRepository() {
        // The providers are called in argument order: diagnosis tools, then network, then Realm. A
        // provider that throws stops the build before the module is reached.
        return provideVademecumRepository(module, diagnosisToolsProvider.get(), networkProvider.get(), realmProvider.get());
    }

    public static VademecumRepositoryFactory create(VademecumRepositoryModule module,
        Provider<DiagnosisToolsDataSource> diagnosisToolsProvider,
        Provider<VademecumNetworkDataSource> networkProvider,
        Provider<RealmStore> realmProvider) {
        return new VademecumRepositoryFactory(module, diagnosisToolsProvider, networkProvider, realmProvider);
    }

    public static VademecumRepository provideVademecumRepository(
            VademecumRepositoryModule module,
            DiagnosisToolsDataSource diagnosisTools,
            VademecumNetworkDataSource network,
            RealmStore realm) {
        // If the module returns null, this throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideVademecumRepository(diagnosisTools, network, realm), "Cannot return null from a non-@Nullable @Provides method");
    }
}
