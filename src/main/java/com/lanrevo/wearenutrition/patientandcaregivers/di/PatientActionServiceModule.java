/*
 * Creates the NewsApi implementation by asking the given Retrofit to generate a proxy for the
 * NewsApi interface, and throws at once if the Retrofit argument or the created object is null.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.api.NewsApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class PatientActionServiceModule {

    public final NewsApi providePatientActionService(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Object create = retrofit.create(NewsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(PatientA…ctionService::class.java)");
        return (NewsApi) create;
    }
}
