/*
 * Builds the Eat10 view model. Each provideViewModel call wraps the context in a new
 * Eat10MailContentProvider and passes it, with the TrackScreenPresenter, to a new Eat10ViewModel
 * that is returned as a plain ViewModel. Null arguments throw before anything is built.
 */
package com.lanrevo.wearenutrition.wantests.eat10.navigation;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.tracking.TrackScreenPresenter;
import com.lanrevo.wearenutrition.wantests.eat10.viewmodel.Eat10ViewModel;
import com.lanrevo.wearenutrition.wantests.eat10.ui.formatting.Eat10MailContentProvider;

public final class Eat10ViewModelModule {

    public final ViewModel provideViewModel(Context context, TrackScreenPresenter trackScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackScreen, "trackScreen");
        return new Eat10ViewModel(new Eat10MailContentProvider(context), trackScreen);
    }
}
