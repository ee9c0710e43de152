/*
 * Declares a Dagger Android injector subcomponent and its nested factory for
 * CollaborationNewPostFragment; it carries no state or logic of its own.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationNewPostFragment;

import dagger.android.AndroidInjector;

public abstract class CollaborationNewPostFragmentSubcomponents {

    public interface CollaborationNewPostFragmentSubcomponent extends AndroidInjector<CollaborationNewPostFragment> {
        interface Factory extends AndroidInjector.Factory<CollaborationNewPostFragment> {
        }
    }
}
