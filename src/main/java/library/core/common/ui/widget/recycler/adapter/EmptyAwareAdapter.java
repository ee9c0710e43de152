/*
 * Keeps its own copy of the rows and rebinds the whole list on every setItems call rather than
 * diffing. setItems swaps the copy, notifies the RecyclerView, reports emptiness and only then
 * runs the optional callback. Binds that carry payloads go to ViewHolder.bindChanges, so a
 * subclass can update part of a row.
 */
package library.core.common.ui.widget.recycler.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * List adapter that tells its empty state listener, after every new list, whether it holds no rows.
 * Subclasses create the holders; each row is bound through ViewHolder.bind, or through
 * ViewHolder.bindChanges when the row was notified with change payloads.
 */
public abstract class EmptyAwareAdapter<T> extends RecyclerView.Adapter<EmptyAwareAdapter.ViewHolder<T>> {
    /**
     * Starts empty, so getItemCount is 0 until the first setItems call.
     */
    private List<T> items = new ArrayList<>();
    private Function1<? super Boolean, Unit> emptyStateListener;

    /**
     * Called with true when a new list has no rows. It is not called for the list in place when
     * it is set.
     */
    public final void setEmptyStateListener(Function1<? super Boolean, Unit> emptyStateListener) {
        this.emptyStateListener = emptyStateListener;
    }

    public final void setItems(List<? extends T> items) {
        setItems(items, null);
    }

    /**
     * The list is copied, and a null list shows no rows. onUpdated runs last, so it sees the new
     * item count.
     */
    public final void setItems(List<? extends T> items, Function0<Unit> onUpdated) {
        // Because of the copy, later edits to the caller's list change nothing until setItems is
        // called again.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        // Every row is rebound, even when only one item differs.
        notifyDataSetChanged();
        if (emptyStateListener != null) {
            // Reported on every call, so the listener hears false as well as true; setItems(null)
            // reports true.
            emptyStateListener.invoke(this.items.isEmpty());
        }
        if (onUpdated != null) {
            onUpdated.invoke();
        }
    }

    // Rebinds every row, for changes the items themselves don't show.
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final List<T> getCurrentList() {
        // This is the adapter's own list rather than a copy; editing it changes the rows without a
        // notify or an empty-state report.
        return items;
    }

    protected final T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position, List<Object> payloads) {
        // RecyclerView passes an empty payload list when a row needs a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The payloads are the change strings given to notifyItemChanged.
            holder.bindChanges(getItem(position), (List) payloads);
        }
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);

        /**
         * Binds only what the changes name. By default the whole row is bound again.
         */
        public void bindChanges(T item, List<String> changes) {
            // The item passed is the one now at that position, not the older version.
            bind(item);
        }
    }
}
