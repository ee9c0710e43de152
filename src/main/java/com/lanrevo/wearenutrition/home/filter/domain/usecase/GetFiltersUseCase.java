/*
 * Read-side entry point that hands out the stored Filters through an injected FilterRepository.
 */
package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class GetFiltersUseCase {
  private final FilterRepository filterRepository;

  public GetFiltersUseCase(FilterRepository filterRepository) {
    Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
    this.filterRepository = filterRepository;
  }

  /**
   * Returns the repository's Single unchanged, adding no caching, mapping or threading.
   */
  public final Single<Filters> getFilters() {
    return filterRepository.getFilters();
  }
}
