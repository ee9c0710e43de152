/*
 * Dagger factory for InfoRepository. create wraps a provider of InfoApi, and each get() asks that
 * provider for an InfoApi and builds a new InfoRepository through newInfoRepository. That static
 * method can also be called directly when an InfoApi is already in hand, without any provider.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote;

import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api.InfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRepositoryFactory implements Factory<InfoRepository> {
    private final Provider<InfoApi> provider;

    public InfoRepositoryFactory(Provider<InfoApi> infoApiProvider) {
        this.provider = infoApiProvider;
    }

    @Override
    public InfoRepository get() {
        return newInfoRepository(provider.get());
    }

    public static InfoRepositoryFactory create(Provider<InfoApi> infoApi) {
        return new InfoRepositoryFactory(infoApi);
    }

    public static InfoRepository newInfoRepository(InfoApi infoApi) {
        return new InfoRepository(infoApi);
    }
}
