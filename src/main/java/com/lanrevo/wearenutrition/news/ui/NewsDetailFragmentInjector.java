/*
 * Assigns the given ViewModelFactory to the fragment's public field, which initViewModel reads in
 * onCreate.
 */
package com.lanrevo.wearenutrition.news.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class NewsDetailFragmentInjector
{
  public static void injectViewModelFactory(NewsDetailFragment paramNewsDetailFragment, ViewModelFactory paramViewModelFactory)
  {
    paramNewsDetailFragment.viewModelFactory = paramViewModelFactory;
  }
}
