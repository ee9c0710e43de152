/*
 * Wraps a RecyclerView and an empty-state view, inflated from compound_recycler_swipe, inside a
 * pull-to-refresh layout. setAdapter installs the adapter and registers a function reference back
 * to showEmptyMessage. The adapter then drives the empty view's visibility from its own state.
 * Children are looked up through findCachedViewById, which stores findViewById results in a map.
 */
package library.core.common.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

import library.core.R;
import library.core.common.extensions.ViewExtensionsKt;
import library.core.common.ui.widget.recycler.adapter.EmptyAwareAdapter;

import java.util.HashMap;

/**
 * Compound View for SwipeRefreshLayout and RecyclerView with Adapter[EmptyAwareAdapter]
 * Under the hood, [EmptyAwareAdapter] has a boolean listener which sets and manages the visibility state for empty view.
 *
 */

public final class RecyclerSwipeView extends SwipeRefreshLayout {
    private HashMap viewCache;

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recycler_view);
        return recyclerView;
    }

    public final void showEmptyMessage(boolean visible) {
        View emptyView = this.findCachedViewById(R.id.empty_view);
        ViewExtensionsKt.setVisible$default(emptyView, visible, 0, 2, null);
    }

    /**
     * Attaches the adapter, then gives it an EmptyMessageReference so its empty-state changes call
     * showEmptyMessage on this view. Each call registers a fresh reference on the adapter passed
     * in.
     */
    public final void setAdapter(EmptyAwareAdapter<?> adapter) {
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recycler_view);
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        adapter.setEmptyStateListener((Function1) (new RecyclerSwipeView.EmptyMessageReference(this)));
    }

    // Bit 2 of mask marks attrs as left to its default
    public RecyclerSwipeView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 swaps attrs for null; the two-argument constructor then does the real work.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs);
    }

    public RecyclerSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views direct children of this SwipeRefreshLayout,
        // which findCachedViewById relies on.
        LayoutInflater.from(context).inflate(R.layout.compound_recycler_swipe, (ViewGroup) this, true);
    }

    public RecyclerSwipeView(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Caches findViewById results by boxed id. A missing view is stored as null and looked up
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Function reference to showEmptyMessage, handed to the adapter as its empty state listener.
     */
    private static final class EmptyMessageReference extends FunctionReferenceImpl implements Function1 {

        /**
         * The adapter calls this entry point. It casts the argument to Boolean, forwards it, and
         * returns Unit as Kotlin function types expect.
         */
        public Object invoke(Object show) {
            this.showEmptyMessage(((Boolean) show).booleanValue());
            return Unit.INSTANCE;
        }

        public final void showEmptyMessage(boolean show) {
            ((RecyclerSwipeView) this.receiver).showEmptyMessage(show);
        }

        EmptyMessageReference(RecyclerSwipeView view) {
            // The arguments give arity 1, the receiver view, and the name and JVM signature of
            // showEmptyMessage (a boolean argument and a void return).
            super(1, view, RecyclerSwipeView.class, "showEmptyMessage", "showEmptyMessage(Z)V", 0);
        }
    }
}
