/*
 * Orders comments newest first by comparing the second argument's last update time with the
 * first's; each element is cast to Comment, so elements of any other type throw
 * ClassCastException.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.presenter;

import com.lanrevo.wearenutrition.collaborationhub.comments.domain.model.Comment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AppendedCommentsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return ComparisonsKt.compareValues(Long.valueOf(((Comment) t1).getLastUpdate()),
                Long.valueOf(((Comment) t).getLastUpdate()));
    }
}
