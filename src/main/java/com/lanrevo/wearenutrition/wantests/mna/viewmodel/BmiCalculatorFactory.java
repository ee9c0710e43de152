/*
 * Dagger factory for BmiCalculator, which needs no dependencies; its shared instance comes from a
 * lazily loaded holder, and each get returns a new calculator.
 */
package com.lanrevo.wearenutrition.wantests.mna.viewmodel;

import dagger.internal.Factory;

public final class BmiCalculatorFactory implements Factory<BmiCalculator> {
    private static final class SingletonHolder {
        private static final BmiCalculatorFactory INSTANCE = new BmiCalculatorFactory();
    }

    public static BmiCalculatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BmiCalculator createBmiCalculator() {
        return new BmiCalculator();
    }

    @Override public BmiCalculator get() {
        return createBmiCalculator();
    }

}
