/*
 * Carries one completed test's data: the person's name, gender, age, weights and height, plus the
 * score and the chosen answers. ResultFormatter.buildValueMap reads the getters, including the
 * derived getLostWeight, into "[id]", "[age]", "[lostWeight]" and similar placeholders.
 * buildResultValues turns each answers pair with a non-null AnswerUi into a "[resultN]" entry
 * keyed by the pair's first value. The personal fields are final, while score and answers stay
 * mutable so they can be set after construction; both take part in equals and hashCode.
 */
package com.lanrevo.wearenutrition.wantests.common.ui.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.io.Serializable;
import java.util.List;

/**
 * Test results.
 */
public final class TestResultUi implements Serializable {

    private final String name;
    private final String gender;
    private final int age;
    private final int actualWeight;
    private final int usualWeight;
    private final int height;
    /**
     * Unlike the fields above, this is mutable: setScore replaces it, and the new value is what
     * buildValueMap puts under "[result]".
     */
    private int score;
    /**
     * Pairs of an integer key and an answer that may be null; buildResultValues skips null answers
     * and puts the integer into the "[resultN]" placeholder name.
     */
    private List<Pair<Integer, AnswerUi>> answers;

    public TestResultUi(String name, String gender, int age,
                        int actualWeight, int usualWeight,
                        int height, int score, List<Pair<Integer, AnswerUi>> answers) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.actualWeight = actualWeight;
        this.usualWeight = usualWeight;
        this.height = height;
        this.score = score;
        this.answers = answers;
    }

    public final String getName() {
        return name;
    }

    public final String getGender() {
        return gender;
    }

    public final int getAge() {
        return age;
    }

    public final int getActualWeight() {
        return actualWeight;
    }

    public final int getUsualWeight() {
        return usualWeight;
    }

    public final int getHeight() {
        return height;
    }

    public final void setScore(int i) {
        score = i;
    }

    public final int getScore() {
        return score;
    }

    // Default-arguments constructor: an empty answer list when bit 0x80 of the mask is set
    public TestResultUi(String name, String gender, int age, int actualWeight, int usualWeight, int height, int score,
                        List answers, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0x80 is read; without it the passed list is used, and the delegated constructor
        // still rejects null.
        this(name, gender, age, actualWeight, usualWeight, height, score,
                (defaultsMask & 0x80) != 0 ? CollectionsKt.emptyList() : answers);
    }

    public final void setAnswers(List<Pair<Integer, AnswerUi>> answers) {
        Intrinsics.checkNotNullParameter(answers, "<set-?>");
        this.answers = answers;
    }

    public final List<Pair<Integer, AnswerUi>> getAnswers() {
        return answers;
    }

    /**
     * Percentage lost relative to usual weight, with the sign flipped so a loss is positive: usual
     * 80 and actual 72 give (72 - 80) / 80 = -0.1, times -100 = 10.0, formatted as "10.00". A gain
     * gives a negative value. Formatting uses the default locale, so the decimal separator can
     * vary, and a usualWeight of 0 yields a non-finite float rather than an exception.
     */
    public final String getLostWeight() {
        int usual = usualWeight;
        return String.format("%.2f", (float)(actualWeight - usual) / usual * -100.0F);
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof TestResultUi) {
                TestResultUi other = (TestResultUi)o;
                return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(gender, other.gender) && age == other.age && actualWeight == other.actualWeight && usualWeight == other.usualWeight && height == other.height && score == other.score && Intrinsics.areEqual(answers, other.answers);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int result = name != null?name.hashCode():0;
        result *= 31;
        String gender = this.gender;
        int result1 = gender != null?gender.hashCode():0;
        result1 = (result + result1) * 31 + Integer.hashCode(age);
        result1 = (result1 * 31 + Integer.hashCode(actualWeight)) * 31 + Integer.hashCode(usualWeight);
        result1 = (result1 * 31 + Integer.hashCode(height)) * 31 + Integer.hashCode(score);
        result1 *= 31;
        List answers = this.answers;
        result1 += answers != null?answers.hashCode():0;
        return result1;
    }

    public String toString() {
        return "TestResultUi(name=" + name + ", gender=" + gender + ", age=" + age + ", actualWeight=" + actualWeight + ", usualWeight=" + usualWeight + ", height=" + height + ", score=" + score + ", answers=" + answers + ")";
    }
}
