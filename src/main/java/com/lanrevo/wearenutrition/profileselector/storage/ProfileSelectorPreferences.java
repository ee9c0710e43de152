/*
 * Stores whether the profile selector should be skipped, as a boolean in SharedPreferences under
 * PROFILE_SELECTOR_SKIP with a default of false. It extends BaseViewModel so the fragment can
 * obtain it from a ViewModelProvider, and reads and writes go through a BooleanPreference
 * delegate.
 */
package com.lanrevo.wearenutrition.profileselector.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import library.core.common.livedata.BaseViewModel;
import library.core.common.prefs.BooleanPreference;

public final class ProfileSelectorPreferences extends BaseViewModel {
	private final BooleanPreference skipSelectorPreference;

	/**
	 * Reflective handle for the skipSelector property; index 0 is passed to the delegate on every
	 * read and write.
	 */
	static final KProperty[] propertyReferences = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileSelectorPreferences.class, "skipSelector", "getSkipSelector()Z", 0))};
	public static final Companion Companion = new Companion(null);
	private static final String SKIP_SELECTOR_KEY = "PROFILE_SELECTOR_SKIP";

	public ProfileSelectorPreferences(SharedPreferences sharedPreferences) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		// Until a value is written, reads return false, so the selector shows on first launch.
		this.skipSelectorPreference = new BooleanPreference(sharedPreferences, SKIP_SELECTOR_KEY, false);
	}

	/**
	 * Writes go straight to SharedPreferences through the delegate; nothing is cached in this
	 * object.
	 */
	public final void setSkipSelector(boolean value) {
		writeSkipSelector(value);
	}

	public final boolean getSkipSelector() {
		return readSkipSelector();
	}

	private final void writeSkipSelector(boolean z) {
		this.skipSelectorPreference.setValue(this, propertyReferences[0], z);
	}

	private final boolean readSkipSelector() {
		return this.skipSelectorPreference.getValue(this, propertyReferences[0]);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
