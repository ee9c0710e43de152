/*
 * Fragment base that memoizes view lookups against the fragment's current root view and leaves
 * clearing to the caller.
 */
package library.core.common.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Base of the app's fragments. It keeps the views of the current view hierarchy looked up by id.
 * The screens use the lookup and clearing members under three pairs of names and override them
 * freely; every pair reads and clears the same cache here.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Shared by all three lookup names. Entries stay until clearViewCache runs, even after the
     * view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns null while the fragment has no view. A missing id caches null, so it is looked up
     * again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // This returns before anything is cached, so a lookup made before the view exists
                // is retried once it does.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Call from onDestroyView, so views of a destroyed hierarchy are not handed out again.
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Both alias pairs only forward, so overriding findCachedView or clearViewCache changes every
     * pair.
     */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public void clearFindViewByIdCache() {
        clearViewCache();
    }

    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    public void _$_clearFindViewByIdCache() {
        clearViewCache();
    }
}
