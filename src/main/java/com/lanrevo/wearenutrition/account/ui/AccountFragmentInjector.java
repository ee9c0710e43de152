/*
 * Hands the given ViewModelFactory to an AccountFragment by writing the fragment's
 * viewModelFactory field directly.
 */
package com.lanrevo.wearenutrition.account.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

public final class AccountFragmentInjector {

    public static void injectViewModel(AccountFragment fragment, ViewModelFactory viewModel) {
        fragment.viewModelFactory = viewModel;
    }
}
