/*
 * Dagger factory that turns a SharedPreferences provider into a new ProfileSelectorPreferences on
 * each request.
 */
package com.lanrevo.wearenutrition.profileselector.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSelectorPreferencesFactory implements Factory {
	private final Provider<SharedPreferences> provider;

	@Override
	public Object get() {
		return createInstance();
	}

	public ProfileSelectorPreferencesFactory(Provider<SharedPreferences> provider) {
		this.provider = provider;
	}

	public ProfileSelectorPreferences createInstance() {
		return createFromPreferences(this.provider.get());
	}

	public static ProfileSelectorPreferencesFactory create(Provider<SharedPreferences> provider) {
		return new ProfileSelectorPreferencesFactory(provider);
	}

	/**
	 * Static path for building the object without a provider; the constructor rejects null
	 * preferences.
	 */
	public static ProfileSelectorPreferences createFromPreferences(SharedPreferences sharedPreferences) {
		return new ProfileSelectorPreferences(sharedPreferences);
	}
}
