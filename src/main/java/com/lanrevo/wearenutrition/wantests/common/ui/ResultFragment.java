/*
 * Base screen that inflates the test result layout and gives subclasses cached view lookups
 * through findCachedViewById, whose map is emptied in onDestroyView so a recreated view is
 * searched again.
 */
package com.lanrevo.wearenutrition.wantests.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.es.nhs.wearenutrition.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;

public abstract class ResultFragment extends BaseFragment {

	private HashMap<Integer, View> viewCache;

	// region UI

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_wan_test_result,
				container,
				false);
	}

	// Views are looked up once and cached until the view is destroyed
	@Override
	public View findCachedViewById(int viewId) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(viewId);
		if (view == null) {
			View root = getView();
			// With no root view, null is returned and nothing is stored; a null search result is
			// stored, but it is searched again on the next call because get returns null.
			if (root == null) {
				return null;
			}
			view = root.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		return view;
	}

	@Override
	public void clearFindViewByIdCache() {
		HashMap<Integer, View> cache = viewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearFindViewByIdCache();
	}

	// endregion
}
