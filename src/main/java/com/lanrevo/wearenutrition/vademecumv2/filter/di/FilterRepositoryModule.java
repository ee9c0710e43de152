/*
 * Binds the filter repository interface to its implementation by wrapping the given network data
 * source in a new VademecumV2FilterRepositoryImpl on each call.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.filter.data.datasource.network.VademecumV2FilterNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.filter.data.repository.VademecumV2FilterRepositoryImpl;
import com.lanrevo.wearenutrition.vademecumv2.filter.domain.repository.VademecumV2FilterRepository;

public final class FilterRepositoryModule {

    public final VademecumV2FilterRepository provideRepository(VademecumV2FilterNetworkDataSource vademecumV2FilterNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2FilterNetworkDataSource, "vademecumV2FilterNetworkDataSource");
        // Callers receive only the domain interface type; the implementation class stays confined
        // to this module.
        return (VademecumV2FilterRepository)(new VademecumV2FilterRepositoryImpl(vademecumV2FilterNetworkDataSource));
    }

    public FilterRepositoryModule() {
        super();
    }
}
