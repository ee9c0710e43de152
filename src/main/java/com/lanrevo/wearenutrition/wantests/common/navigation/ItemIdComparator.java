/*
 * Function that compares a question's number with a fixed key, so the binary search in
 * BaseTestViewModel can locate a question number.
 */
package com.lanrevo.wearenutrition.wantests.common.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;

public final class ItemIdComparator extends Lambda<Integer> implements Function1<QuestionUi, Integer> {
    final Comparable key;

    public ItemIdComparator(Comparable comparable) {
        super(1);
        this.key = comparable;
    }

    public final int compareItemId(QuestionUi it) {
        // Returns a negative, zero or positive value; for example, number 2 against key 5 gives a
        // negative value.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(it.getNumber()), this.key);
    }

    @Override
    public Integer invoke(QuestionUi it) {
        return compareItemId(it);
    }
}
