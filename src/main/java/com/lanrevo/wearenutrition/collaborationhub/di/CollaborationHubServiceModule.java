/*
 * Builds the CollaborationHubService HTTP client from a Retrofit instance by letting Retrofit
 * implement the annotated interface.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.collaborationhub.repository.service.CollaborationHubService;

import retrofit2.Retrofit;

public final class CollaborationHubServiceModule {

    public final CollaborationHubService provideService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a proxy that turns each interface call into a request. The
        // following check throws if the result is null, before the cast.
        Object service = retrofit.create(CollaborationHubService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Collabor…onHubService::class.java)");
        return (CollaborationHubService) service;
    }
}
