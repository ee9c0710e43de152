/*
 * Supplies the data-layer objects of the legal feature: provideLegalService builds a LegalService
 * through Retrofit, and provideLegalDataSource wraps such a service in a new LegalDataSource.
 */
package com.lanrevo.wearenutrition.legal.di;

import com.lanrevo.wearenutrition.register.data.datasource.LegalDataSource;
import com.lanrevo.wearenutrition.register.data.service.LegalService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class LegalModule {

    public final LegalService provideLegalService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds an implementation of the LegalService interface from this Retrofit's
        // configuration; the cast below restores the interface type.
        final Object service = retrofit.create(LegalService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(LegalService::class.java)");
        return (LegalService)service;
    }

    public final LegalDataSource provideLegalDataSource(final LegalService legalService) {
        Intrinsics.checkNotNullParameter(legalService, "legalService");
        return new LegalDataSource(legalService);
    }
}
