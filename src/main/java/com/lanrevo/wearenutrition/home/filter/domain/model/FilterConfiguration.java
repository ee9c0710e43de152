/*
 * Fixed set of three configuration values with no extra data.
 */
package com.lanrevo.wearenutrition.home.filter.domain.model;

public enum FilterConfiguration {
    NEWS, SCIENCE, GUEST
}
