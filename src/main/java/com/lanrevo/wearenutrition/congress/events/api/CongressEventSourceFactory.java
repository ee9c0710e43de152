/*
 * Supplies CongressEventSource instances: get calls createSource, which takes a CongressEventsApi
 * from the provider and wraps it, through newInstance, in a new CongressEventSource.
 */
package com.lanrevo.wearenutrition.congress.events.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongressEventSourceFactory implements Factory {
    private final Provider<CongressEventsApi> apiProvider;

    @Override
    public Object get() {
        return createSource();
    }

    public CongressEventSourceFactory(Provider<CongressEventsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public CongressEventSource createSource() {
        // A new source is built on every call, though the api it wraps may be shared, depending on
        // the provider.
        return newInstance(apiProvider.get());
    }

    public static CongressEventSourceFactory create(Provider<CongressEventsApi> apiProvider) {
        return new CongressEventSourceFactory(apiProvider);
    }

    public static CongressEventSource newInstance(CongressEventsApi api) {
        return new CongressEventSource(api);
    }
}
