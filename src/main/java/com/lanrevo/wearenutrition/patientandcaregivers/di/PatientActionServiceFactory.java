/*
 * Supplies NewsApi instances to dependency injection by pairing a PatientActionServiceModule with
 * a Retrofit provider. On each get() it pulls a Retrofit from the provider and hands it to the
 * module's providePatientActionService through the static proxy method. Nothing is cached here, so
 * every call builds a fresh NewsApi.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.di;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.api.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientActionServiceFactory implements Factory<NewsApi> {

    private final PatientActionServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public NewsApi get() {
        return proxyProvidePatientActionService(module, retrofitProvider.get());
    }

    public static PatientActionServiceFactory create(PatientActionServiceModule module,
                                                     Provider<Retrofit> retrofitProvider) {
        return new PatientActionServiceFactory(module, retrofitProvider);
    }

    public static NewsApi proxyProvidePatientActionService(
            PatientActionServiceModule instance,
            Retrofit retrofit) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.providePatientActionService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PatientActionServiceFactory(PatientActionServiceModule module,
                                       Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
