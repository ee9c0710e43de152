/*
 * Declares a member-injector type for AccountFragment, a Builder extending AndroidInjector, with a
 * nested Factory interface producing such injectors; neither adds members.
 */
package com.lanrevo.wearenutrition.account.di;

import com.lanrevo.wearenutrition.account.ui.AccountFragment;

import dagger.android.AndroidInjector;

/**
 * Injector declarations for [AccountFragment]
 */
public abstract class AccountFragmentComponent {
    public interface Builder extends AndroidInjector<AccountFragment> {
        interface Factory extends AndroidInjector.Factory<AccountFragment> {}
    }
}
