/*
 * Fixed set of two option kinds with no extra data.
 */
package com.lanrevo.wearenutrition.home.filter.domain.model;

public enum FilterOptionType {
    PATHOLOGIES, BIBLIOGRAPHIES
}
