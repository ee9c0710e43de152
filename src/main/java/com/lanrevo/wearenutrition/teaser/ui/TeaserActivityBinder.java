/*
 * Writes the injected ViewModelFactory into the activity's public field; this must happen before
 * onCreate calls initViewModel, which throws while the field is null.
 */
package com.lanrevo.wearenutrition.teaser.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class TeaserActivityBinder {
    public static void injectViewModelFactory(TeaserVideoPlayerActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
