/*
 * Constructs the concrete repositories behind two interfaces. A CacheRepositoryImpl is exposed as
 * BibliographyStore, and a MedicalInfoRepository exposed as PatientContentRepository takes that
 * store as a dependency. Each method checks every argument for null first and builds a new object
 * on every call.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.cache.repository.CacheNetworkRepository;
import com.lanrevo.wearenutrition.cache.repository.database.CacheDatabaseRepository;
import com.lanrevo.wearenutrition.cache.repository2.CacheRepositoryImpl;
import com.lanrevo.wearenutrition.bibliography.cache.BibliographyStore;
import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.InfoRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.cache.CacheRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.medicalinfo.repository.MedicalInfoRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.content.PatientContentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {
    public final BibliographyStore provideCacheRepository(CacheNetworkRepository cacheNetworkDataSource,
                                                       CacheDatabaseRepository cacheRealmDataSource) {
        // Any null argument throws here, naming the parameter, before the implementation is
        // constructed.
        Intrinsics.checkNotNullParameter(cacheNetworkDataSource, "cacheNetworkDataSource");
        Intrinsics.checkNotNullParameter(cacheRealmDataSource, "cacheRealmDataSource");
        return (BibliographyStore) new CacheRepositoryImpl(cacheNetworkDataSource, cacheRealmDataSource);
    }

    public final PatientContentRepository provideMedicalInfoRepository(InfoRepository medicalInfoNetworkDS,
                                                           CacheRepository medicalInfoRealmDS,
                                                           BibliographyStore cacheRepository) {
        Intrinsics.checkNotNullParameter(medicalInfoNetworkDS, "medicalInfoNetworkDS");
        Intrinsics.checkNotNullParameter(medicalInfoRealmDS, "medicalInfoRealmDS");
        Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
        // The third argument is the same interface provideCacheRepository returns, so the two
        // methods form a chain: a cache store must exist before this repository can be built.
        return (PatientContentRepository) new MedicalInfoRepository(medicalInfoNetworkDS, medicalInfoRealmDS, cacheRepository);
    }
}
