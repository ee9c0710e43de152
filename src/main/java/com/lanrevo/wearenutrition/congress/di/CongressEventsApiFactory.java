/*
 * Supplies CongressEventsApi instances for dependency injection. get delegates to createApi, which
 * takes a Retrofit from the provider on every call and hands it, with the stored
 * CongressServiceProvider, to the static provideApi. That static method can also be called
 * directly when a Retrofit is already at hand.
 */
package com.lanrevo.wearenutrition.congress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lanrevo.wearenutrition.congress.events.api.CongressEventsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CongressEventsApiFactory implements Factory {
    private final CongressServiceProvider module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return createApi();
    }

    public CongressEventsApiFactory(CongressServiceProvider module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public CongressEventsApi createApi() {
        return provideApi(module, retrofitProvider.get());
    }

    public static CongressEventsApiFactory create(CongressServiceProvider module, Provider<Retrofit> retrofitProvider) {
        return new CongressEventsApiFactory(module, retrofitProvider);
    }

    public static CongressEventsApi provideApi(CongressServiceProvider module, Retrofit retrofit) {
        // A null service from createService raises an exception here rather than being returned to
        // the caller.
        return Preconditions.checkNotNull(module.createService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
