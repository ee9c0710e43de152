/*
 * Maps each FilterConfiguration constant, through its ordinal, to a case number that a switch can
 * branch on, in three separate tables. Each table is sized by values().length, so any constant not
 * assigned here keeps 0 and matches no numbered case. The first two tables hold identical
 * contents.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel;

import com.lanrevo.wearenutrition.home.filter.domain.model.FilterConfiguration;

/**
 * Ordinal lookup tables used by switches over {@link FilterConfiguration}.
 */
public final class FilterConfigurationSwitchMap {
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration = new int[FilterConfiguration.values().length];
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$;
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$$;

    static {
        // First table: NEWS 1, SCIENCE 2, GUEST 3. For example, SCIENCE.ordinal() indexes the slot
        // set to 2.
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.NEWS.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.SCIENCE.ordinal()] = 2;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration[FilterConfiguration.GUEST.ordinal()] = 3;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$ = new int[FilterConfiguration.values().length];
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$[FilterConfiguration.NEWS.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$[FilterConfiguration.SCIENCE.ordinal()] = 2;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$[FilterConfiguration.GUEST.ordinal()] = 3;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$$ = new int[FilterConfiguration.values().length];
        // The third table orders the cases differently: GUEST 1, NEWS 2, SCIENCE 3. A switch using
        // it must number its branches by this table, not by the first two.
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$$[FilterConfiguration.GUEST.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$$[FilterConfiguration.NEWS.ordinal()] = 2;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterConfiguration$$[FilterConfiguration.SCIENCE.ordinal()] = 3;
    }
}
