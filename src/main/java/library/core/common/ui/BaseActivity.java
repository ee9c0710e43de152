/*
 * Activity base that memoizes findViewById results per view id and can flag its window as secure.
 */
package library.core.common.ui;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Base of the app's activities: a cache of views looked up by id, and the screenshot block.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first findCachedView call and never cleared, so it lives as long as the
     * activity.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Marks the window secure, so the screen can't be captured and shows blank in the recent apps.
     * Call from onCreate.
     */
    protected final void preventScreenshots() {
        // Passing the flag as its own mask sets only FLAG_SECURE and leaves the window's other
        // flags as they are.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    // A missing id caches null, so it is looked up again on the next call.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
