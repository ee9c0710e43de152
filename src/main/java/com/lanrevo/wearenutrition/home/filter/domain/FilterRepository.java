/*
 * Reactive store for one Filters value: save and clear only signal completion, while reading emits
 * a single Filters.
 */
package com.lanrevo.wearenutrition.home.filter.domain;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FilterRepository {

    Completable saveFilters(Filters model);

    Single<Filters> getFilters();

    Completable clearFilters();
}
