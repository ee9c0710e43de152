package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import c.f.a.a_2;
import c.f.b.l;

/**
 * Looks up the back-stack entry of graphId on each call, and throws when that graph is not on the
 * back stack.
 */
public final class GraphEntryProvider extends l implements a_2 {

  public final NavBackStackEntry b() {
    return NavHostFragment.findNavController(this.fragment).getBackStackEntry(this.graphId);
  }

  final Fragment fragment;
  final int graphId;

  public GraphEntryProvider(Fragment fragment, int graphId) {
    super(0);
    this.fragment = fragment;
    this.graphId = graphId;
  }

  @Override
  public Object a() {
    return this.b();
  }
}
