/*
 * Sorts comments newest first by comparing the second argument's last update time with the
 * first's; non-Comment elements fail with ClassCastException.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.presenter;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NewestFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return ComparisonsKt.compareValues(Long.valueOf(((Comment) t1).getLastUpdate()),
                Long.valueOf(((Comment) t).getLastUpdate()));
    }
}
