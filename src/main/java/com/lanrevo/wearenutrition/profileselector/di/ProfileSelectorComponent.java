/*
 * Declares the Dagger Android injector contract and its factory for ProfileSelectorFragment.
 */
package com.lanrevo.wearenutrition.profileselector.di;

import dagger.android.AndroidInjector;

import com.lanrevo.wearenutrition.profileselector.ui.ProfileSelectorFragment;

public abstract class ProfileSelectorComponent {

	/**
	 * Dagger Android generates the implementation that injects the fragment's fields from this
	 * type.
	 */
	public interface Subcomponent extends AndroidInjector<ProfileSelectorFragment> {

		interface Factory extends AndroidInjector.Factory<ProfileSelectorFragment> {
		}
	}
}
