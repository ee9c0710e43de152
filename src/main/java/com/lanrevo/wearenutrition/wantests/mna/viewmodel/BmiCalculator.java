/*
 * Computes BMI as kilograms divided by height in metres squared.
 */
package com.lanrevo.wearenutrition.wantests.mna.viewmodel;

public final class BmiCalculator {

    public final double computeBmi(double kg, double heightM) {
        return kg / (heightM * heightM);
    }

}
