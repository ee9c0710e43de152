/*
 * Static setters that write a view model factory and a preference store straight into a
 * SearchCodeFragment's fields; the fragment must already exist, and each call replaces the earlier
 * value.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class SearchInfoModelBinder {
  public static void setCategory(SearchCodeFragment searchCodeFragment,
      ViewModelFactory viewModelFactory) {
    searchCodeFragment.viewModelFactory = viewModelFactory;
  }

  public static void setProductInfo(SearchCodeFragment searchCodeFragment,
      PreferenceStore preferenceStore) {
    searchCodeFragment.sharedPreferences = preferenceStore;
  }
}
