/*
 * Supplies CongressRepository instances for dependency injection. get delegates to
 * createRepository, which resolves a CongressEventSource and a FilterRepository from their
 * providers at call time. It passes them, with the stored CongressRepositoryModule, to the static
 * provideRepository. Because the providers are asked again on each call, whether repeated get
 * calls share those dependencies depends on how the providers are scoped.
 */
package com.lanrevo.wearenutrition.congress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.congress.repository.CongressRepository;
import com.lanrevo.wearenutrition.congress.events.api.CongressEventSource;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

import javax.inject.Provider;

public final class CongressRepositoryFactory implements Factory {
    private final CongressRepositoryModule module;
    private final Provider<CongressEventSource> congressEventSourceProvider;
    private final Provider<FilterRepository> filterRepositoryProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    /**
     * Only stores its arguments; no dependency is resolved until createRepository runs.
     */
    public CongressRepositoryFactory(
        CongressRepositoryModule module,
        Provider<CongressEventSource> congressEventSourceProvider,
        Provider<FilterRepository> filterRepositoryProvider
    ) {
        this.module = module;
        this.congressEventSourceProvider = congressEventSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
    }

    public CongressRepository createRepository() {
        return provideRepository(module, congressEventSourceProvider.get(), filterRepositoryProvider.get());
    }

    public static CongressRepositoryFactory create(
        CongressRepositoryModule module,
        Provider<CongressEventSource> congressEventSourceProvider,
        Provider<FilterRepository> filterRepositoryProvider
    ) {
        return new CongressRepositoryFactory(module, congressEventSourceProvider, filterRepositoryProvider);
    }

    public static CongressRepository provideRepository(
        CongressRepositoryModule module,
        CongressEventSource congressEventSource,
        FilterRepository filterRepository
    ) {
        // The module's result is checked for null, so a null repository surfaces as an exception
        // at injection time rather than later in a caller.
        return Preconditions.checkNotNull(module.provideRepository(congressEventSource, filterRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
