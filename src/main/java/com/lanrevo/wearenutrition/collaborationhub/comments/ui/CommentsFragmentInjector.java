/*
 * Assigns a ViewModelFactory straight into a CommentsFragment's viewModelFactory field, with no
 * check or other step.
 */
package com.lanrevo.wearenutrition.collaborationhub.comments.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class CommentsFragmentInjector {
    public static void setPresenter(CommentsFragment instance, ViewModelFactory presenter) {
        instance.viewModelFactory = presenter;
    }
}
