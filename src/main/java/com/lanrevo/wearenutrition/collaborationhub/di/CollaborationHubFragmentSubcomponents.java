/*
 * Declares a Dagger Android injector subcomponent for CollaborationHubFragment, with a nested
 * factory; it holds no members or behaviour of its own.
 */
package com.lanrevo.wearenutrition.collaborationhub.di;

import com.lanrevo.wearenutrition.collaborationhub.posts.ui.CollaborationHubFragment;

import dagger.android.AndroidInjector;

public abstract class CollaborationHubFragmentSubcomponents {

    public interface CollaborationHubFragmentSubcomponent extends AndroidInjector<CollaborationHubFragment> {
        interface Factory extends AndroidInjector.Factory<CollaborationHubFragment> {
        }
    }
}
