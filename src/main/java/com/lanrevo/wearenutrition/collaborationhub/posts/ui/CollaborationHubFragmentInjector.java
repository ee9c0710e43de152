package com.lanrevo.wearenutrition.collaborationhub.posts.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

/**
 * A convenient injector class to inject the dependencies of {@link CollaborationHubFragment}
 */
public final class CollaborationHubFragmentInjector {

    /**
     * Injects the {@link PreferenceStore} into the {@param fragment}.
     */
    public static void injectTracker(final CollaborationHubFragment fragment,
                                            final PreferenceStore sharedPreferences) {
        // Writes the field directly, so it cannot be private. Call this before the fragment reads
        // the store.
        fragment.sharedPreferences = sharedPreferences;
    }

    /**
     * Injects the {@link ViewModelFactory} into the {@param fragment}.
     */
    public static void injectPresenter(final CollaborationHubFragment fragment,
                                       final ViewModelFactory viewModelFactory) {
        // Same direct assignment; calling again overwrites the previous factory.
        fragment.viewModelFactory = viewModelFactory;
    }
}
