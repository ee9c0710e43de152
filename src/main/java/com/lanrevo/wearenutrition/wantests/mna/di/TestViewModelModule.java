/*
 * Supplies the TestViewModel for injection by combining a MnaResultMapper, built from the given
 * Context, with the injected BMI calculator and screen tracker.
 */
package com.lanrevo.wearenutrition.wantests.mna.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.wantests.mna.ui.report.MnaResultMapper;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.BmiCalculator;
import com.lanrevo.wearenutrition.wantests.mna.viewmodel.TestViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestViewModelModule {

    public final ViewModel provideViewModel(Context context, BmiCalculator bmiHelper, TrackScreenPresenter trackScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bmiHelper, "bmiHelper");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        // Each call creates a new mapper and a new view model; the Intrinsics checks above throw
        // on any null argument before construction starts.
        return new TestViewModel(new MnaResultMapper(context), bmiHelper, trackScreen);
    }

}
