package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import b.b.d_2;
import b.b.h;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

import javax.a.a_2;

public final class RepositoryFactory implements d_2 {
    private final RepositoryModule module;
    private final a_2<VademecumNetworkDataSource> dataSourceProvider;

    /**
     * Only stores the references; no repository exists until getRepository runs.
     */
    public RepositoryFactory(RepositoryModule module, a_2<VademecumNetworkDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * No caching here: each call goes through the module, which builds a new repository over the
     * provider's data source.
     */
    public VademecumRepository getRepository() {
        return provideRepository(this.module, this.dataSourceProvider.d());
    }

    public static RepositoryFactory create(RepositoryModule module, a_2<VademecumNetworkDataSource> dataSourceProvider) {
        return new RepositoryFactory(module, dataSourceProvider);
    }

    public static VademecumRepository provideRepository(RepositoryModule instance, VademecumNetworkDataSource networkDataSource) {
        // Fails if the module hands back null
        return h.a(instance.provideRepository(networkDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as getRepository, typed as Object, so callers must cast.
     */
    @Override
    public Object d() {
        return this.getRepository();
    }
}
