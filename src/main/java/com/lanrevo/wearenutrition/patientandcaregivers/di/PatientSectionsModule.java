/*
 * Binds SectionRepository to a NewsRepositoryImpl built from the news remote data source and the
 * filter repository, so callers that ask for SectionRepository get the news-backed implementation.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote.NewsRemoteDataSource;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.repository.NewsRepositoryImpl;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSectionsModule {

    public final SectionRepository provideSectionsRepository(NewsRemoteDataSource newsNetworkDataSource,
                                                             FilterRepository filterRepository) {
        Intrinsics.checkParameterIsNotNull(newsNetworkDataSource, "newsNetworkDataSource");
        Intrinsics.checkParameterIsNotNull(filterRepository, "filterRepository");
        // Each call builds a new repository, and both null checks run first, so a missing
        // dependency throws before anything is constructed.
        return new NewsRepositoryImpl(newsNetworkDataSource, filterRepository);
    }
}
