/*
 * Assigns the Dagger-provided dependencies straight to ProfileSelectorFragment's public fields.
 */
package com.lanrevo.wearenutrition.profileselector.ui;

import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;

import library.core.auth.data.PreferenceStore;

public final class ProfileSelectorFragmentMembersInjector {

	/**
	 * Each call overwrites the field, so the value from the last injection is the one used.
	 */
	public static void injectViewModelFactory(ProfileSelectorFragment fragment, ViewModelFactory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}

	public static void injectSharedPreferences(ProfileSelectorFragment fragment, PreferenceStore sharedPreferences) {
		fragment.sharedPreferences = sharedPreferences;
	}
}
