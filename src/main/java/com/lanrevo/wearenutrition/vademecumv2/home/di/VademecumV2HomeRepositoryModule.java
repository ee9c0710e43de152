/*
 * Binds the domain repository interface to its implementation. provideRepository checks that the
 * data source is not null and returns a new VademecumV2HomeRepositoryImpl around it, so every call
 * creates a separate repository.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.data.datasource.network.VademecumV2HomeNetworkDataSource;
import com.lanrevo.wearenutrition.vademecumv2.home.data.repository.VademecumV2HomeRepositoryImpl;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.repository.VademecumV2HomeRepository;

public final class VademecumV2HomeRepositoryModule {
    public final VademecumV2HomeRepository provideRepository(VademecumV2HomeNetworkDataSource vademecumV2HomeNetworkDataSource) {
        Intrinsics.checkNotNullParameter(vademecumV2HomeNetworkDataSource, "vademecumV2HomeNetworkDataSource");
        return new VademecumV2HomeRepositoryImpl(vademecumV2HomeNetworkDataSource);
    }
}
