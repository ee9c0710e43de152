package com.lanrevo.wearenutrition.bibliography.di;

import c.f.b.Intrinsics;

import com.lanrevo.wearenutrition.bibliography.data.datasource.service.BibliographyService;

import e.s;

public final class BibliographyServiceModule {
  /**
   * Builds the BibliographyService from the retrofit parameter. The result is cast, so a wrong
   * type fails here.
   */
  public final BibliographyService provideBibliographyService(s paramRetrofit) {
    Intrinsics.d(paramRetrofit, "retrofit");
    Object service = paramRetrofit.a(BibliographyService.class);
    Intrinsics.b(service, "retrofit.create(BibliographyService::class.java)");
    return (BibliographyService) service;
  }
}
