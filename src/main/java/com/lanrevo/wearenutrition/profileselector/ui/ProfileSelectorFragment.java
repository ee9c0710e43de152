/*
 * Shows the first-run choice between the patient area and the professional login, and can skip
 * itself on later launches. Dagger fills the two public fields during onAttach, and onCreate then
 * gets ProfileSelectorPreferences through the factory, reads the stored skip flag and the
 * pending_unlogged_notification entry, and may navigate away at once. Otherwise each button stores
 * the checkbox state as the skip flag before navigating. findCachedView memoises view lookups per
 * view id, and onDestroyView empties that cache.
 */
package com.lanrevo.wearenutrition.profileselector.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.viewmodel.ViewModelFactory;
import com.lanrevo.wearenutrition.profileselector.storage.ProfileSelectorPreferences;

import java.util.HashMap;

import library.core.common.extensions.LifecycleExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.auth.data.PreferenceStore;

public final class ProfileSelectorFragment extends BaseFragment {
	/**
	 * Maps view ids to views found in the current layout; it is created lazily and cleared when
	 * the view is destroyed.
	 */
	private HashMap viewCache;

	/**
	 * Public so the members injector can assign it; it must be set before onCreate runs.
	 */
	public PreferenceStore sharedPreferences;
	private ProfileSelectorPreferences viewModel;
	public ViewModelFactory viewModelFactory;

	/**
	 * Static bridges that let the anonymous click listeners reach private methods.
	 */
	public static final void persistSkipSelection(ProfileSelectorFragment profileSelectorFragment) {
		profileSelectorFragment.saveSkipSelection();
	}

	public static final void openPatientFlow(ProfileSelectorFragment profileSelectorFragment) {
		profileSelectorFragment.navigateToPatientsAndCaregivers();
	}

	public static final void openLoginFlow(ProfileSelectorFragment profileSelectorFragment) {
		profileSelectorFragment.navigateToUserLogin();
	}

	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Injection runs before super.onAttach so both injected fields are set by the time
		// onCreate reads them.
		LifecycleExtensionsKt.injectFragment(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_profile_selector, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewModelFactory viewModelFactory = this.viewModelFactory;
		if (viewModelFactory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		}
		ViewModel providedViewModel = ViewModelProviders.of(this, viewModelFactory).get((Class) ProfileSelectorPreferences.class);
		Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProviders.of(th\u2026elFactory)[T::class.java]");
		this.viewModel = (ProfileSelectorPreferences) providedViewModel;
		PreferenceStore preferenceStore = this.sharedPreferences;
		if (preferenceStore == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
		}
		// parseBoolean gives true only for "true" in any letter case; a missing entry (null) or
		// any other text gives false.
		boolean parseBoolean = Boolean.parseBoolean(preferenceStore.get("pending_unlogged_notification"));
		ProfileSelectorPreferences profileSelectorPreferences = this.viewModel;
		if (profileSelectorPreferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}
		// With the skip flag set, the screen always leaves at once: to login if a pending
		// notification is flagged, otherwise to the patient area. With the flag unset, it only
		// leaves when a notification is pending, for example flag false and entry "true" goes to
		// login.
		if (profileSelectorPreferences.getSkipSelector()) {
			if (parseBoolean) {
				navigateToUserLogin();
				return;
			} else {
				navigateToPatientsAndCaregivers();
				return;
			}
		}
		if (parseBoolean) {
			navigateToUserLogin();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Listeners are bound after the view exists, because findCachedView returns null before
		// that.
		bindProfileButtons();
	}

	/**
	 * Both buttons save the skip choice first, so the checkbox state is stored even though
	 * navigation follows at once.
	 */
	private final void bindProfileButtons() {
		((AppCompatButton) findCachedView(AppIds.ViewIds.profile_patient_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ProfileSelectorFragment.persistSkipSelection(ProfileSelectorFragment.this);
				ProfileSelectorFragment.openPatientFlow(ProfileSelectorFragment.this);
			}
		});
		((AppCompatButton) findCachedView(AppIds.ViewIds.profile_professional_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				ProfileSelectorFragment.persistSkipSelection(ProfileSelectorFragment.this);
				ProfileSelectorFragment.openLoginFlow(ProfileSelectorFragment.this);
			}
		});
	}

	private final void navigateToPatientsAndCaregivers() {
		FragmentKt.findNavController((Fragment) this).navigate(R.id.goToPatientsAndCaregivers);
	}

	private final void navigateToUserLogin() {
		FragmentKt.findNavController((Fragment) this).navigate(R.id.goToUserLogin);
	}

	/**
	 * Stores whether the skip checkbox is ticked at the moment a profile button is pressed.
	 */
	private final void saveSkipSelection() {
		ProfileSelectorPreferences profileSelectorPreferences = this.viewModel;
		if (profileSelectorPreferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}
		AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedView(AppIds.ViewIds.profile_selector_skip_checkbox);
		Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "profile_selector_skip_checkbox");
		profileSelectorPreferences.setSkipSelector(appCompatCheckBox.isChecked());
	}

	/**
	 * Returns null, and caches nothing, while the fragment has no view. A null result from
	 * findViewById is stored but is looked up again on the next call, because a null entry counts
	 * as a miss.
	 */
	@Override
	public View findCachedView(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(i));
		if (view == null) {
			View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(i);
			this.viewCache.put(Integer.valueOf(i), view);
		}
		return view;
	}

	@Override
	public void clearViewCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after the view is destroyed keeps a later view from being served views from the
		// old layout.
		clearViewCache();
	}
}
