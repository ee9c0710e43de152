/*
 * Expands and collapses rows of a tree held in its MultiLevelAdapter's list, editing that list
 * directly. toggleExpansion chooses between collapsing and expanding, and collapse removes a row's
 * deeper descendants. rows() reaches the shared list by casting the adapter, so a
 * MultiLevelAdapter must be set before any toggle. With accordion set, expanding a row first
 * collapses the open rows at its level.
 */
package com.lanrevo.es.nhs.wearenutrition.compound.multiLevel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model.MultiLevelItem;

import java.util.List;

/**
 * A RecyclerView over a MultiLevelAdapter whose rows open and close: expanding a row inserts its
 * children below it, collapsing removes every row beneath it of a deeper level. With accordion on,
 * opening a row closes the other open rows of its level. The rows in between keep their adapter
 * positions (range notifications), so a row's holder can read its own state after a toggle.
 */
public class MultiLevelRecyclerView extends RecyclerView {
    private boolean accordion;
    /**
     * Defaults to true; it is only stored and read here, and toggleExpansion does not check it.
     */
    private boolean toggleItemOnClick = true;

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    /** Whether a tap on a row toggles it by itself (the adapter's rows call toggleExpansion when off). */
    public final void setToggleItemOnClick(boolean toggleItemOnClick) {
        this.toggleItemOnClick = toggleItemOnClick;
    }

    public final boolean isToggleItemOnClick() {
        return toggleItemOnClick;
    }

    public final void toggleExpansion(int position) {
        // NO_POSITION, which a holder reports once its row has left the adapter, is ignored; any
        // other index must be in range or items.get throws.
        if (position == NO_POSITION) {
            return;
        }
        List<MultiLevelItem> items = rows();
        MultiLevelItem item = items.get(position);
        if (item.isExpanded()) {
            collapse(items, position);
        } else {
            if (accordion) {
                // Walks from the end so that collapsing a row, which removes only rows after it,
                // never shifts indexes still to visit. With rows A (level 0, open), a1, B (level
                // 0) and a tap on B at 2, i=0 collapses A and removes a1, and B is found again at
                // 1.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (i != position && items.get(i).isExpanded() && items.get(i).getLevel() == item.getLevel()) {
                        collapse(items, i);
                        if (i < position) {
                            // Only collapses above the tapped row move it; indexOf compares with
                            // equals, which is identity unless a subclass overrides it.
                            position = items.indexOf(item);
                        }
                    }
                }
            }
            // A row without children never becomes expanded, so tapping it again also does
            // nothing.
            if (item.hasChildren()) {
                // Only direct children are inserted, not their descendants; collapse cleared the
                // flag of every row it removed, so those rows reappear closed.
                items.addAll(position + 1, item.getChildren());
                item.setExpanded(true);
                getAdapter().notifyItemRangeInserted(position + 1, item.getChildren().size());
            }
        }
    }

    private void collapse(List<MultiLevelItem> items, int position) {
        MultiLevelItem item = items.get(position);
        int removed = 0;
        // Rows below at a deeper level form this row's subtree, and the first row at the same or a
        // shallower level ends it. For levels 0,1,2,1,0, collapsing index 0 removes three rows.
        while (position + 1 < items.size() && items.get(position + 1).getLevel() > item.getLevel()) {
            items.remove(position + 1).setExpanded(false);
            removed++;
        }
        item.setExpanded(false);
        // One range notification covers the whole removed block; the collapsed row itself stays,
        // so its position is unchanged.
        getAdapter().notifyItemRangeRemoved(position + 1, removed);
    }

    @SuppressWarnings("unchecked")
    private List<MultiLevelItem> rows() {
        // Throws ClassCastException if the adapter is not a MultiLevelAdapter. The unchecked cast
        // lets the view insert MultiLevelItem children into a list declared with a wildcard.
        return (List<MultiLevelItem>) ((MultiLevelAdapter) getAdapter()).getRecyclerViewItemList();
    }
}
