package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.c.x;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through to the repository; the returned stream is handed on as is, with no mapping or
 * caching here.
 */
public final class GetFiltersUseCase {
  private final FilterRepository filterRepository;

  public GetFiltersUseCase(FilterRepository filterRepository) {
    Intrinsics.d(filterRepository, "filterRepository");
    this.filterRepository = filterRepository;
  }

  public final x<Filters> getFilters() {
    return filterRepository.getFilters();
  }
}
