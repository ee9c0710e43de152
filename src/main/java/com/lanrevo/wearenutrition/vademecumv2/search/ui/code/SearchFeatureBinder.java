/*
 * Static setters that write a view model factory and a preference store straight into a
 * NomenclatorFragment's fields; the fragment must already exist, and each call replaces the
 * earlier value.
 */
package com.lanrevo.wearenutrition.vademecumv2.search.ui.code;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class SearchFeatureBinder {
  public static void setCategory(NomenclatorFragment nomenclatorFragment,
      ViewModelFactory viewModelFactory) {
    nomenclatorFragment.viewModelFactory = viewModelFactory;
  }

  public static void setProductInfo(NomenclatorFragment nomenclatorFragment,
      PreferenceStore preferenceStore) {
    nomenclatorFragment.sharedPreferences = preferenceStore;
  }
}
