/*
 * Holds one question: its number, its text, its list of answer options, a mandatory flag and a
 * preselected option index. All fields except preselectedOption are fixed at construction.
 * preselectedOption can be changed through its setter, and because it takes part in equals and
 * hashCode, changing it changes both results. The answers list is stored by reference as passed.
 */
package com.lanrevo.wearenutrition.wantests.common.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Question.
 */
public final class QuestionUi {
    
    /**
     * Number.
     */
    private final int number;
    /**
     * Text.
     */
    private final String text;
    /**
     * Answers.
     */
    private final List<AnswerUi> answers;
    /**
     * Mandatory flag.
     */
    private final boolean mandatory;
    /**
     * Preselected answer option.
     */
    private int preselectedOption;

    /**
     * @param number Number.
     * @param text Text.
     * @param answers Available answers.
     * @param mandatory - is question mandatory
     * @param preselectedOption - preselected option
     */
    public QuestionUi(int number, String text, List<AnswerUi> answers, boolean mandatory, int preselectedOption) {
        // A null text or answers throws before any field is set; number and preselectedOption are
        // not checked against the answer list.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(answers, "answers");
        
        this.number = number;
        this.text = text;
        this.answers = answers;
        this.mandatory = mandatory;
        this.preselectedOption = preselectedOption;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getText() {
        return this.text;
    }

    public final List<AnswerUi> getAnswers() {
        return this.answers;
    }

    public final boolean isMandatory() {
        return this.mandatory;
    }

    // Default-arguments constructor: no preselected option (-1) when bit 0x10 of the mask is set
    public QuestionUi(int number, String text, List answers, boolean mandatory, int preselectedOption,
                      int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0x10 of the mask is read and the marker is ignored, so the other arguments
        // always pass through unchanged.
        this(number, text, answers, mandatory, (defaultsMask & 0x10) != 0 ? -1 : preselectedOption);
    }

    /**
     * There is no bounds check: any int is stored, including -1 or an index past the end of the
     * answers list.
     */
    public final void setPreselectedOption(int i) {
        this.preselectedOption = i;
    }

    public final int getPreselectedOption() {
        return this.preselectedOption;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof QuestionUi) {
                QuestionUi other = (QuestionUi)o;
                return this.number == other.number && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.answers, other.answers) && this.mandatory == other.mandatory && this.preselectedOption == other.preselectedOption;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.number);
        result *= 31;
        String text = this.text;
        int result1 = text != null?text.hashCode():0;
        result1 = (result + result1) * 31;
        List answers = this.answers;
        int result2 = answers != null?answers.hashCode():0;
        result2 = (result1 + result2) * 31;
        boolean mandatory = this.mandatory;

        // The flag adds 1 when true and 0 when false before the final multiply, so a true flag on
        // an otherwise equal question raises the hash by 31.
        result2 += (mandatory?1:0);
        return result2 * 31 + Integer.hashCode(this.preselectedOption);
    }

    public String toString() {
        return "QuestionUi(number=" + this.number + ", text=" + this.text + ", answers=" + this.answers + ", mandatory=" + this.mandatory + ", preselectedOption=" + this.preselectedOption + ")";
    }
}
