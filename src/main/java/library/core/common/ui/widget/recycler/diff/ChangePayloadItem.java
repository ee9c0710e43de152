package library.core.common.ui.widget.recycler.diff;

import library.core.common.ui.widget.recycler.item.StableIdItem;

/**
 * List item that can name what changed against an older version of itself.
 */
public interface ChangePayloadItem<T> extends StableIdItem {
    /**
     * Called on the new version with the old one. The result is the payload handed to the row.
     */
    String getChangePayload(T item);
}
