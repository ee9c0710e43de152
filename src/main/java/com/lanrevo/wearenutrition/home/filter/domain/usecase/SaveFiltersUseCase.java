/*
 * Write-side entry point that passes a Filters value to the injected FilterRepository for saving.
 */
package com.lanrevo.wearenutrition.home.filter.domain.usecase;

import com.lanrevo.wearenutrition.home.filter.domain.FilterRepository;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFiltersUseCase {
  private final FilterRepository filterRepository;

  public SaveFiltersUseCase(FilterRepository filterRepository) {
    Intrinsics.checkNotNullParameter(filterRepository, "filterRepository");
    this.filterRepository = filterRepository;
  }

  public final Completable invoke(Filters filters) {
    // Throws on a null argument before the repository is reached; otherwise the repository's
    // Completable is returned unchanged.
    Intrinsics.checkNotNullParameter(filters, "filters");
    return filterRepository.saveFilters(filters);
  }
}
