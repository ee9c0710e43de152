package com.lanrevo.wearenutrition.register.data;

import c.f.b.k;

import com.lanrevo.wearenutrition.legal.domain.LegalRepository;
import com.lanrevo.wearenutrition.register.domain.legal.LegalUrlFetcher;

import io.c.x;

/**
 * Adds nothing to the fetcher: each getLegalUrl call returns whatever fetchLegalUrl returns, and
 * nothing is stored here.
 */
public final class LegalRepositoryImpl implements LegalRepository {
  private final LegalUrlFetcher dataSource;

  public LegalRepositoryImpl(LegalUrlFetcher legalDataSource) {
    k.d(legalDataSource, "legalDataSource");
    this.dataSource = legalDataSource;
  }

  @Override
  public x<String> getLegalUrl() {
    return this.dataSource.fetchLegalUrl();
  }
}
