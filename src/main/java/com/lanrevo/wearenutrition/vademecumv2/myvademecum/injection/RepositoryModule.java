/*
 * Binds the domain VademecumRepository interface to the data-layer VademecumMyVademecumRepository,
 * built over the network data source. Use cases therefore depend only on the interface.
 */
package com.lanrevo.wearenutrition.vademecumv2.myvademecum.injection;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.datasource.network.VademecumNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.data.repository.VademecumMyVademecumRepository;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.domain.repository.VademecumRepository;

public final class RepositoryModule {
    public final VademecumRepository provideRepository(VademecumNetworkDataSource vademecumV2MyVademecumNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2MyVademecumNetworkDataSource, "vademecumV2MyVademecumNetworkDataSource");
        // Every call builds a new repository over the given data source.
        return (VademecumRepository)(new VademecumMyVademecumRepository(vademecumV2MyVademecumNetworkDataSource));
    }
}
