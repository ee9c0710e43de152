/*
 * Dagger module methods that build the Retrofit-backed DiagnosisToolsService and wrap a service in
 * a DiagnosisToolsDataSource. Both reject null arguments through Intrinsics.
 */
package com.lanrevo.wearenutrition.diagnostic.tools.di;

import com.lanrevo.wearenutrition.diagnostic.tools.data.DiagnosisToolsDataSource;
import com.lanrevo.wearenutrition.diagnostic.tools.data.service.DiagnosisToolsService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class DiagnosisToolsModule {
   public final DiagnosisToolsService provideService(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // Retrofit.create returns a dynamic proxy that implements the interface from its
      // annotations. The cast is needed because the result is held as Object.
      Object service = retrofit.create(DiagnosisToolsService.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(DiagnosisToolsService::class.java)");
      return (DiagnosisToolsService)service;
   }

   public final DiagnosisToolsDataSource provideDataSource(DiagnosisToolsService diagnosisToolsService) {
      Intrinsics.checkNotNullParameter(diagnosisToolsService, "diagnosisToolsService");
      return new DiagnosisToolsDataSource(diagnosisToolsService);
   }
}
