/*
 * Immutable answer option pairing an integer score with non-null text. Two instances are equal
 * when both score and text match. ResultFormatter.buildResultValues reads the text into its
 * "[resultN]" values.
 */
package com.lanrevo.wearenutrition.wantests.common.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer.
 */
public final class AnswerUi {
    
    /**
     * Score.
     */
    private final int score;
    /**
     * Text.
     */
    private final String text;
    
    /**
     * @param score Score.
     * @param text Text.
     */
    public AnswerUi(int score, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.score = score;
        this.text = text;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof AnswerUi) {
                AnswerUi other = (AnswerUi)o;
                return this.score == other.score && Intrinsics.areEqual(this.text, other.text);
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as score hash times 31 plus text hash; for score 2 and text "a" that is
     * 2 * 31 + 97 = 159.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.score);
        result *= 31;
        String text = this.text;
        int result1 = text != null?text.hashCode():0;
        return result + result1;
    }

    public String toString() {
        return "AnswerUi(score=" + this.score + ", text=" + this.text + ")";
    }
}
