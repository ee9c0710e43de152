package com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface to define the callback to the swipe action
 */

public interface SwipeActionListener {

    /**
     * SwipeCallback calls the adapter directly, not this listener.
     */
    void onItemMoved(int fromPosition, int toPosition);
    void onItemSwiped(RecyclerView.ViewHolder viewHolder);
    void onItemReleased(RecyclerView.ViewHolder viewHolder);
}
