/*
 * Dagger provider for DiagnosisToolsDataSource that delegates to
 * DiagnosisToolsModule.provideDataSource. Both get and createDataSource take a service from the
 * provider on every call and build a new data source each time. Nothing is cached here.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.diagnostic.tools.data.service.DiagnosisToolsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosisToolsDataSourceFactory implements Factory {
   private final DiagnosisToolsModule module;
   private final Provider<DiagnosisToolsService> serviceProvider;

   @Override
   public Object get() {
      return this.createDataSource();
   }

   public DiagnosisToolsDataSourceFactory(DiagnosisToolsModule module, Provider<DiagnosisToolsService> serviceProvider) {
      this.module = module;
      this.serviceProvider = serviceProvider;
   }

   public DiagnosisToolsDataSource createDataSource() {
      return provideDataSource(this.module, this.serviceProvider.get());
   }

   /**
    * Static entry point that builds the factory from the module and the service provider.
    */
   public static DiagnosisToolsDataSourceFactory create(DiagnosisToolsModule module, Provider<DiagnosisToolsService> serviceProvider) {
      return new DiagnosisToolsDataSourceFactory(module, serviceProvider);
   }

   public static DiagnosisToolsDataSource provideDataSource(DiagnosisToolsModule module, DiagnosisToolsService diagnosisToolsService) {
      // If the module returns null, checkNotNull throws a NullPointerException with this message.
      // Callers that already hold a service can use this static form and skip the provider.
      return Preconditions.checkNotNull(module.provideDataSource(diagnosisToolsService), "Cannot return null from a non-@Nullable @Provides method");
   }
}
