/*
 * Assigns the given factory straight to the fragment's viewModelFactory field, with no checks,
 * replacing any earlier value.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class CollaborationNewPostFragmentInjector {

    /**
     * Injects the {@link ViewModelFactory} into the {@param fragment}.
     */
    public static void injectPresenter(final CollaborationNewPostFragment fragment,
                                       final ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
