/*
 * Lets the user reorder rows of a MyVademecumAdapter by dragging them up or down, with swiping
 * switched off. ItemTouchHelper calls onMove for each row passed while dragging, and that forwards
 * both adapter positions to the adapter. onSelectedChanged and clearView bracket a drag, so the
 * adapter can mark the picked row and restore it afterward.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter.MyVademecumAdapter;

/**
 * Touch helper callback that forwards drag events to the adapter
 */

public final class SwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move, select and release event, and must reorder its own data when onItemMove
     * is called.
     */
    private final MyVademecumAdapter adapter;

    public SwipeCallback(MyVademecumAdapter adapter)
    {
        this.adapter = adapter;
    }

    /**
     * Returning false means a long press starts nothing, so a drag has to be started from outside,
     * for example with startDrag on the ItemTouchHelper.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    // Movement flags: drag up and down, no swipe
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    // Item dragged over another one
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

    // Touch state changed; a non-idle state marks the row as selected
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 0 is ItemTouchHelper.ACTION_STATE_IDLE, so a row is marked selected only when a drag
        // starts, not when it ends.
        if(actionState != 0) {
            if(viewHolder instanceof MyVademecumAdapter.VademecumViewHolder)
                adapter.onRowSelected((MyVademecumAdapter.VademecumViewHolder)viewHolder);
        }
        super.onSelectedChanged(viewHolder,  actionState);
    }

    // Row released
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first so the view's default drag state is reset before the adapter restyles
        // the row.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof MyVademecumAdapter.VademecumViewHolder) {
            adapter.onRowClear((MyVademecumAdapter.VademecumViewHolder)viewHolder);
        }
    }

    // Row swiped
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.d("WAN", String.valueOf(direction));
    }
}
