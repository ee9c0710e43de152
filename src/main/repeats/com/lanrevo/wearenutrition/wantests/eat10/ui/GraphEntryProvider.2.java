/*
 * A no-argument function that asks the fragment's NavController for the back-stack entry of one
 * graph id. Nothing is cached, so each call looks the entry up again.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the back-stack entry of graphId on each call, and throws when that graph is not on the
 * back stack.
 */
public final class GraphEntryProvider extends Lambda implements Function0 {

  public final NavBackStackEntry b() {
    // findNavController searches up from the fragment for a NavController and throws if there is
    // none, so the fragment must sit inside a navigation host when this runs.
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
  public Object invoke() {
    return this.b();
  }
}
