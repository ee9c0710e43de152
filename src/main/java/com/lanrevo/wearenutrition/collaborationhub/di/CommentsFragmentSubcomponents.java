/*
 * Declares the Dagger Android injector subcomponent and nested factory used to inject
 * CommentsFragment; there is no logic here.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import com.lanrevo.wearenutrition.collaborationhub.comments.ui.CommentsFragment;

import dagger.android.AndroidInjector;

public abstract class CommentsFragmentSubcomponents {

    public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
        interface Factory extends AndroidInjector.Factory<CommentsFragment> {
        }
    }
}
