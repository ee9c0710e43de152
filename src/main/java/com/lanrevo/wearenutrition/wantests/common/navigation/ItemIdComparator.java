package com.lanrevo.wearenutrition.wantests.common.navigation;

import c.f.a.b_2;
import c.f.b.l;

import com.lanrevo.wearenutrition.wantests.common.ui.model.QuestionUi;

/**
 * Compares each question's number with a fixed key, for findQuestion in BaseTestViewModel to
 * locate the question with that number.
 */
public final class ItemIdComparator extends l implements b_2<QuestionUi, Integer> {
    final Comparable key;

    public ItemIdComparator(Comparable comparable) {
        super(1);
        this.key = comparable;
    }

    public final int compareItemId(QuestionUi it) {
        return c.b.a_2.a(Integer.valueOf(it.getNumber()), this.key);
    }

    @Override
    public Integer a(QuestionUi it) {
        return compareItemId(it);
    }
}
