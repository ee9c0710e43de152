/*
 * Provides three lookup tables that turn a FilterOptionType into case numbers, each sized from
 * values().length and indexed by ordinal.
 */
package com.lanrevo.wearenutrition.home.filter.ui;

import com.lanrevo.wearenutrition.home.filter.domain.model.FilterOptionType;

// Maps FilterOptionType ordinals to switch case indexes, one table per switch
public final class FilterOptionTypeMappings {
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType = new int[FilterOptionType.values().length];
    /**
     * This field and the next are assigned only in the static block below, after the first table
     * is filled.
     */
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$;
    public static final int[] $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$$;

    static {
        // The first table numbers BIBLIOGRAPHIES 1 and PATHOLOGIES 2, the reverse of the other
        // two. For example, PATHOLOGIES has ordinal 0, so this table holds 2 at index 0 while the
        // others hold 1.
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType[FilterOptionType.BIBLIOGRAPHIES.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType[FilterOptionType.PATHOLOGIES.ordinal()] = 2;
        // Any constant left unset in a table reads as 0.
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$ = new int[FilterOptionType.values().length];
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$[FilterOptionType.PATHOLOGIES.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$[FilterOptionType.BIBLIOGRAPHIES.ordinal()] = 2;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$$ = new int[FilterOptionType.values().length];
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$$[FilterOptionType.PATHOLOGIES.ordinal()] = 1;
        $SwitchMap$com$nestle$wearenutrition$home$filter$domain$model$FilterOptionType$$[FilterOptionType.BIBLIOGRAPHIES.ordinal()] = 2;
    }
}
