package com.lanrevo.wearenutrition.home.filter.domain;

import com.lanrevo.wearenutrition.home.filter.domain.model.Filters;

import io.c.b_2;
import io.c.x;

/**
 * Single store for the saved filter selection; both use cases delegate here unchanged.
 */
public interface FilterRepository {

    b_2 saveFilters(Filters model);

    x<Filters> getFilters();

    b_2 clearFilters();
}
