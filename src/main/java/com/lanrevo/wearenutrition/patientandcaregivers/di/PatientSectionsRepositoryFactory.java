/*
 * Supplies SectionRepository instances to dependency injection by combining a
 * PatientSectionsModule with providers for the news remote data source and the filter repository.
 * On every call, get() resolves both providers in that order and forwards the results through the
 * static proxy to the module, which builds a new NewsRepositoryImpl each time. create and the
 * public constructor produce the same factory, and the proxy can also be called directly with
 * ready-made arguments.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.remote.NewsRemoteDataSource;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.repository.SectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientSectionsRepositoryFactory implements Factory<SectionRepository> {

    private final PatientSectionsModule module;
    private final Provider<NewsRemoteDataSource> newsNetworkDataSourceProvider;
    private final Provider<FilterRepository> filterRepositoryProvider;

    @Override
    public SectionRepository get() {
        // Providers are queried here rather than at construction, so a dependency is resolved only
        // when a repository is actually requested, and again on each request.
        return proxyProvideSectionsRepository(this.module,
                this.newsNetworkDataSourceProvider.get(),
                this.filterRepositoryProvider.get());
    }

    public static PatientSectionsRepositoryFactory create(PatientSectionsModule module,
                                                          Provider<NewsRemoteDataSource> newsNetworkDataSourceProvider,
                                                          Provider<FilterRepository> filterRepositoryProvider) {
        return new PatientSectionsRepositoryFactory(module,
                newsNetworkDataSourceProvider,
                filterRepositoryProvider);
    }

    public static SectionRepository proxyProvideSectionsRepository(
            PatientSectionsModule instance,
            NewsRemoteDataSource newsNetworkDataSource,
            FilterRepository filterRepository) {
        // A null from provideSectionsRepository becomes a NullPointerException with this message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(instance.provideSectionsRepository(newsNetworkDataSource, filterRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PatientSectionsRepositoryFactory(PatientSectionsModule module,
                                            Provider<NewsRemoteDataSource> newsNetworkDataSourceProvider,
                                            Provider<FilterRepository> filterRepositoryProvider) {

        this.module = module;
        this.newsNetworkDataSourceProvider = newsNetworkDataSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }
}
