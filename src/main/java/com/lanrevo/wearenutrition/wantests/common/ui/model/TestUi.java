/*
 * Describes one test as a list of questions, a map from an integer key to a function from Integer
 * to Integer, and a stack of integer pairs. All three are stored by reference as passed and
 * together define equals and hashCode, so both follow the current contents of these collections.
 */
package com.lanrevo.wearenutrition.wantests.common.ui.model;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Single test.
 */
public final class TestUi {
    
    /**
     * Questions.
     */
    private final List<QuestionUi> questions;
    /**
     * Branches.
     */
    private final Map<Integer, Function1<Integer, Integer>> branches;
    /**
     * Answers.
     */
    private final Stack<Pair<Integer, Integer>> answers;

    /**
     * @param questions Questions.
     * @param branches Branches.
     * @param answers Answers
     */
    public TestUi(List<QuestionUi> questions, Map<Integer, ? extends Function1<? super Integer, Integer>> branches, Stack<Pair<Integer, Integer>> answers) {
        // A null for any argument throws before a field is set.
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(answers, "answers");
        
        this.questions = questions;
        // The raw cast narrows the wildcard type ? extends Function1<? super Integer, Integer> to
        // the field's Function1<Integer, Integer>; the map stored is the same instance.
        this.branches = (Map)branches;
        this.answers = answers;
    }

    public final List<QuestionUi> getQuestions() {
        return this.questions;
    }

    public final Map<Integer, Function1<Integer, Integer>> getBranches() {
        return this.branches;
    }

    // Default-arguments constructor: a new empty answer stack when bit 4 of the mask is set
    public TestUi(List questions, Map branches, Stack answers, int defaultsMask, DefaultConstructorMarker marker) {
        // Without bit 4 the passed stack is used as is; with it each instance gets its own new
        // Stack, so defaulted tests never share one.
        this(questions, branches, (defaultsMask & 4) != 0 ? new Stack() : answers);
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof TestUi) {
                TestUi other = (TestUi)o;
                return Intrinsics.areEqual(this.questions, other.questions) && Intrinsics.areEqual(this.branches, other.branches) && Intrinsics.areEqual(this.answers, other.answers);
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the list, map and stack hashes with multiplier 31; a change to any of them after
     * construction changes the result.
     */
    public int hashCode() {
        List questions = this.questions;
        int result = questions != null?questions.hashCode():0;
        result *= 31;
        Map branches = this.branches;
        int result1 = branches != null?branches.hashCode():0;
        result1 = (result + result1) * 31;
        Stack answers = this.answers;
        return result1 + (answers != null?answers.hashCode():0);
    }

    public String toString() {
        return "TestUi(questions=" + this.questions + ", branches=" + this.branches + ", answers=" + this.answers + ")";
    }
}
