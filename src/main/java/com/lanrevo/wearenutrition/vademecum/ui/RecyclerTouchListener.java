/*
 * Touch listener for the vademecum list that moves focus to the list and hides the soft keyboard
 * on every touch, so touching the results dismisses typing in the search field.
 */
package com.lanrevo.wearenutrition.vademecum.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import library.core.common.extensions.ViewExtensionsKt;

final class RecyclerTouchListener implements View.OnTouchListener {

    final RecyclerView recyclerView;
    final VademecumFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.recyclerView.requestFocus();
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached; then only the focus moves.
        if (activity != null) {
            ViewExtensionsKt.hideKeyboardFromActivity((Activity) activity);
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and rows still
        // get their clicks.
        return false;
    }

    RecyclerTouchListener(RecyclerView recyclerView, VademecumFragment vademecumFragment) {
        this.recyclerView = recyclerView;
        this.fragment = vademecumFragment;
    }
}
