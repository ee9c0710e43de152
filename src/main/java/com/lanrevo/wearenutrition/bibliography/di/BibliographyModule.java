/*
 * Builds the bibliography repository and the log data source from their dependencies. Each call
 * constructs a new instance, and the factories in this package call these methods.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLogger;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographyLoggerImpl;
import com.lanrevo.wearenutrition.bibliography.data.remote.BibliographySearch;
import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;
import com.lanrevo.wearenutrition.bibliography.data.repository.BibliographyRepositoryImpl;
import com.lanrevo.wearenutrition.bibliography.repository.BibliographyRepository;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

public final class BibliographyModule {
  public final BibliographyRepository provideBibliographyRepository(
          BibliographySearch bibliographyRepository,
          FilterRepository filterRepository,
          BibliographyLogger bibliographyLogNetworkDataSource) {
    // None of the three arguments is checked, and BibliographyRepositoryImpl stores them as
    // passed.
    return (BibliographyRepository)(new BibliographyRepositoryImpl(bibliographyRepository, filterRepository, bibliographyLogNetworkDataSource));
  }

  public final BibliographyLogger provideLogNetworkDataSource(BibliographyService bibliographyService) {
    // Rejects a null service before the logger is built around it.
    Intrinsics.checkNotNullParameter(bibliographyService, "bibliographyService");
      return (BibliographyLogger)(new BibliographyLoggerImpl(bibliographyService));
  }
}
