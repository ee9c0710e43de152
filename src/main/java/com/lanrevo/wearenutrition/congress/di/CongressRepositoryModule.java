/*
 * Builds the congress feature's CongressRepository by wrapping the given event source and filter
 * repository in a new CongressEventsRepository.
 */
package com.lanrevo.wearenutrition.congress.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.repository.CongressRepository;
import com.lanrevo.wearenutrition.congress.data.CongressEventsRepository;
import com.lanrevo.wearenutrition.congress.events.api.CongressEventSource;
import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;

/**
 * Repository module for the congress feature
 */
public final class CongressRepositoryModule {

    public final CongressRepository provideRepository(final CongressEventSource congressEventSource,
                                                      final FilterRepository filterRepository) {
        // Both arguments are checked before anything is built; a null one throws an exception
        // naming that parameter.
        Intrinsics.checkNotNullParameter(congressEventSource, "congressEventSource");
        Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
        return new CongressEventsRepository(congressEventSource, filterRepository);
    }
}
