package com.lanrevo.wearenutrition.collaborationhub.di;

import c.f.b.k;

import com.lanrevo.wearenutrition.collaborationhub.repository.service.CollaborationHubService;

import retrofit2.Retrofit;

public final class CollaborationHubServiceModule {

    public final CollaborationHubService provideService(Retrofit retrofit) {
        k.d(retrofit, "retrofit");
        // retrofit.create is typed as Object here, so the cast below is required.
        Object service = retrofit.create(CollaborationHubService.class);
        k.b(service, "retrofit.create(Collabor…onHubService::class.java)");
        return (CollaborationHubService) service;
    }
}
