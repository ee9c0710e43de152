/*
 * Base adapter whose backing list is shared with MultiLevelRecyclerView. The view reads the list
 * through getRecyclerViewItemList, inserts or removes rows in it, then sends range notifications,
 * so the adapter never copies or rebuilds it. Subclasses supply the view holders and the binding.
 */
package com.lanrevo.es.nhs.wearenutrition.compound.multiLevel;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model.MultiLevelItem;

import java.util.List;

/**
 * Adapter of a MultiLevelRecyclerView. Its rows are the list it is given, which the recycler view
 * changes in place when a row is expanded (its children are inserted below it) or collapsed; a
 * row's view type is its level.
 */
public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<? extends MultiLevelItem> items;

    public MultiLevelAdapter(List<? extends MultiLevelItem> items) {
        this.items = items;
    }

    /** The rows shown now (the same list the adapter was built with). */
    public final List<? extends MultiLevelItem> getRecyclerViewItemList() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // A subclass's onCreateViewHolder therefore receives the level as viewType, for example 0
        // for top rows, and can pick a layout for each depth.
        return items.get(position).getLevel();
    }
}
