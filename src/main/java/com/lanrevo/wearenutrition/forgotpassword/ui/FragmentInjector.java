/*
 * Writes the factory straight into the fragment's public field; this must happen before the
 * fragment's onCreate, where the factory builds the view model.
 */
package com.lanrevo.wearenutrition.forgotpassword.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

/**
 * Fragment injector
 */
public final class FragmentInjector {

   //region INJECTION

   public static void injectViewModelFactory(ForgotPasswordFragment forgotPasswordFragment,
                                             ViewModelFactory viewModelFactory) {
      forgotPasswordFragment.viewModelFactory = viewModelFactory;
   }

   //endregion

}
