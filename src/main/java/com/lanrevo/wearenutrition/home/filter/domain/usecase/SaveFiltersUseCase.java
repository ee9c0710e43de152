package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.c.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFiltersUseCase {
  private final FilterRepository filterRepository;

  public SaveFiltersUseCase(FilterRepository filterRepository) {
    Intrinsics.d(filterRepository, "filterRepository");
    this.filterRepository = filterRepository;
  }

  /**
   * Hands the selection straight to the repository; any check on its contents must happen there,
   * as none happens here.
   */
  public final b_2 invoke(Filters filters) {
    Intrinsics.d(filters, "filters");
    return filterRepository.saveFilters(filters);
  }
}
