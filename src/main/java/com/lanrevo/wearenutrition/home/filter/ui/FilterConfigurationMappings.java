/*
 * Holds a lookup table that turns a FilterConfiguration into a small case number for switching on
 * it.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration;

// Maps FilterConfiguration ordinals to switch case indexes
public final class FilterConfigurationMappings {
    /**
     * Sized from values().length and indexed by ordinal: NEWS gives 1, SCIENCE 2 and GUEST 3, and
     * any constant not set here reads as 0.
     */
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration = new int[FilterConfiguration.values().length];

    static {
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.NEWS.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.SCIENCE.ordinal()] = 2;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.GUEST.ordinal()] = 3;
    }
}
