/*
 * DiffCallback matches rows carrying this id by the id alone, not by equals.
 */
package library.core.common.ui.widget.recycler.item;

/**
 * List item with an id that stays the same while its content changes.
 */
public interface StableIdItem {
    long getStableId();
}
