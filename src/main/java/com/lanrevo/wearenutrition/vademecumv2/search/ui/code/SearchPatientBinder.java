/*
 * Static setters that write a view model factory and a preference store straight into a
 * SearchProductFragment's fields; the fragment must already exist, and each call replaces the
 * earlier value set.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class SearchPatientBinder {
  public static void setCategory(SearchProductFragment searchProductFragment,
      ViewModelFactory viewModelFactory) {
    searchProductFragment.viewModelFactory = viewModelFactory;
  }

  public static void setProductInfo(SearchProductFragment searchProductFragment,
      PreferenceStore preferenceStore) {
    searchProductFragment.sharedPreferences = preferenceStore;
  }
}
