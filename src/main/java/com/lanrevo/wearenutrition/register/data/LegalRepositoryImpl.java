/*
 * Implements LegalRepository by passing getLegalUrl straight through to the injected
 * LegalDataSource, returning its Single unchanged with no caching, mapping or scheduling.
 */
package com.lanrevo.wearenutrition.register.data;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;
import com.lanrevo.wearenutrition.register.data.datasource.LegalDataSource;

import io.reactivex.Single;

public final class LegalRepositoryImpl implements LegalRepository {
  private final LegalDataSource dataSource;

  public LegalRepositoryImpl(LegalDataSource legalDataSource) {
    // Fails fast at construction, so getLegalUrl never runs on a null data source.
    Intrinsics.checkNotNullParameter(legalDataSource, "legalDataSource");
    this.dataSource = legalDataSource;
  }

  @Override
  public Single<String> getLegalUrl() {
    return this.dataSource.fetchLegalUrl();
  }
}
