/*
 * Base screen that asks for an email address and hands it to the subclass. onViewCreated turns on
 * validation for the mail field and makes the next button call submit. submit validates the field
 * and calls the abstract sendMail only when no errors remain. Views are reached through
 * findCachedViewById, whose map is emptied in onDestroyView.
 */
package com.lanrevo.wearenutrition.wantests.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.editfieldview.EditFieldView;

public abstract class SendMailFragment extends BaseFragment {

	private HashMap<Integer, View> viewCache;

	// region UI lifecycle

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_wan_send_mail,
				container,
				false);
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run after super so the root exists; otherwise the lookups return null and the first
		// call on one throws.
		setupListeners();
	}

	private void setupListeners() {
		((EditFieldView) findCachedViewById(AppIds.id.tests_sendmail_mail)).enableValidation();
		((AppCompatButton) findCachedViewById(AppIds.id.tests_sendmail_next_button)).setOnClickListener(
				(View it) -> {
					submit();
				}
		);
	}

	// endregion

	// region Logic

	private void submit() {
		// Validating before reading the text means an invalid address never reaches sendMail; a
		// tap while errors remain does nothing further.
		EditFieldView mailInput = (EditFieldView) findCachedViewById(AppIds.id.tests_sendmail_mail);
		mailInput.validate();
		if (!mailInput.hasErrors()) {
			sendMail(mailInput.getText());
		}
	}

	/**
	 * Receives the field's text only after validation has passed.
	 */
	public abstract void sendMail(@NotNull String email);

	// endregion

	// Views are looked up once and cached until the view is destroyed
	@Override
	public View findCachedViewById(int viewId) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(viewId);
		if (view == null) {
			// No root means null is returned and nothing is cached.
			View root = getView();
			if (root == null) {
				return null;
			}
			view = root.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		return view;
	}

	@Override
	public void clearFindViewByIdCache() {
		HashMap<Integer, View> cache = viewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearFindViewByIdCache();
	}
}
