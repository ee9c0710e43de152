/*
 * Gives DiffUtil the two lists' sizes and three checks for a position pair: same row, same
 * content, and an optional change payload. DiffUtil compares contents only for pairs judged the
 * same row, and asks for a payload only when those contents differ.
 */
package library.core.common.ui.widget.recycler.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import library.core.common.ui.widget.recycler.item.StableIdItem;

/**
 * Compares two lists for DiffUtil. Items are the same when their stable ids match (or, for items
 * without one, when they are equal), and unchanged when they are equal. A ChangePayloadItem gives
 * its change payload.
 */
public final class DiffCallback extends DiffUtil.Callback {
    private final List<?> oldItems;
    private final List<?> newItems;

    public DiffCallback(List<?> oldItems, List<?> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof StableIdItem && newItem instanceof StableIdItem) {
            // Ids are compared as primitive longs, so an item whose content changed but whose id
            // stayed counts as the same row and is updated in place rather than removed and
            // inserted.
            return ((StableIdItem) oldItem).getStableId() == ((StableIdItem) newItem).getStableId();
        }
        // A pair where only one side has a stable id falls back to equals; two nulls count as the
        // same row.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        // Stable-id items are also compared with equals here, so their equals has to cover content
        // for an unchanged row to be left alone.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        // Only items of the same class are compared; ChangePayloadItem's argument is its own type.
        if (newItem instanceof ChangePayloadItem && oldItem != null && oldItem.getClass() == newItem.getClass()) {
            return ((ChangePayloadItem) newItem).getChangePayload(oldItem);
        }
        // Null means no payload, so DiffUtil reports the row as changed without one and it is
        // bound in full.
        return null;
    }
}
