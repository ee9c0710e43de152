package com.lanrevo.wearenutrition.congress.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.congress.events.api.CongressEventsApi;

import retrofit2.Retrofit;

/**
 * Module for instantiating services related to the congress feature
 */
public final class CongressServiceProvider {

    /**
     * Creates an instance of a {@link CongressEventsApi}
     *
     * @param retrofit the retrofit object to create the service with
     * @return the service
     */
    public final CongressEventsApi createService(final Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds the implementation from the annotations on CongressEventsApi, so
        // endpoints are changed there, not here.
        final Object createdService = retrofit.create(CongressEventsApi.class);
        Intrinsics.checkNotNullExpressionValue(createdService, "retrofit.create(CongressEventsService::class.java)");
        // The cast matches because create was given CongressEventsApi.class.
        return (CongressEventsApi) createdService;
    }
}
