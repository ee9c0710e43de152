/*
 * Supplies the InfoApi service by fetching a Retrofit instance from its provider and passing it to
 * NetworkServiceModule.provideMedicalInfoService, throwing if that returns null.
 */
package com.lanrevo.wearenutrition.splash.di;

import com.lanrevo.wearenutrition.patientandcaregivers.feature.medicalinfo.data.source.remote.api.InfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MedicalInfoServiceFactory implements Factory<InfoApi> {
   private final NetworkServiceModule module;
   private final Provider<Retrofit> retrofitProvider;

   public MedicalInfoServiceFactory(NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public InfoApi get() {
      // The Retrofit provider is read on every call, so each get() requests a new service proxy
      // from the module.
      return provideMedicalInfoService(this.module, this.retrofitProvider.get());
   }

   public static MedicalInfoServiceFactory create(NetworkServiceModule module, Provider<Retrofit> retrofit) {
      return new MedicalInfoServiceFactory(module, retrofit);
   }

   public static InfoApi provideMedicalInfoService(NetworkServiceModule module, Retrofit retrofit) {
      // A null result from the module throws NullPointerException with this message.
      return Preconditions.checkNotNull(module.provideMedicalInfoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
