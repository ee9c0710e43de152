/*
 * Produces the BibliographyService implementation through Retrofit.create, which builds an object
 * implementing that interface from the Retrofit setup.
 */
package com.lanrevo.wearenutrition.bibliography.di;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

import retrofit2.Retrofit;

public final class BibliographyServiceModule {
  public final BibliographyService provideBibliographyService(Retrofit paramRetrofit) {
    Intrinsics.checkNotNullParameter(paramRetrofit, "retrofit");
    Object service = paramRetrofit.create(BibliographyService.class);
    // The create result is also null-checked before the cast.
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(BibliographyService::class.java)");
    return (BibliographyService) service;
  }
}
