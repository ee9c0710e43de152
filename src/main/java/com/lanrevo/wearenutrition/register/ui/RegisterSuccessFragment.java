/*
 * Shows the confirmation screen after sign-up by filling a shared status layout with an email
 * icon, a title, a description and an OK button. The toolbar's right action navigates up, and the
 * OK button goes on to user login. View lookups go through findCachedView, whose cache is emptied
 * in onDestroyView.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.fragment.FragmentKt;

import com.lanrevo.es.nhs.wearenutrition.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import library.core.common.extensions.FragmentExtensionsKt;
import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ProgressToolbarView;

import static com.lanrevo.wearenutrition.R.id.*;

/**
 * The definition of the user request success fragment.
 */
public final class RegisterSuccessFragment extends BaseFragment {

    /**
     * Created lazily on the first lookup; maps a view id to the view found under the current root
     * view.
     */
    private HashMap<Integer, View> findViewCache;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as in the form fragment.
        FragmentExtensionsKt.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_completed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are read after super.onViewCreated, when getView() already returns the root
        // that findCachedView searches.
        AppCompatImageView fragmentImageView = (AppCompatImageView) findCachedView(fragment_image);
        Context context = getContext();
        // When there is no context, null is passed and the image view is left with no drawable.
        fragmentImageView.setImageDrawable(context != null ? context.getDrawable(R.drawable.ic_email) : null);
        AppCompatTextView fragmentTitleTextView = (AppCompatTextView) findCachedView(fragment_title_text);
        fragmentTitleTextView.setText(getString(R.string.sign_up_done_title_message_label));
        AppCompatTextView fragmentSubtitleTextView = (AppCompatTextView) findCachedView(fragment_subtitle_text);
        fragmentSubtitleTextView.setText(getString(R.string.sign_up_done_description_message_label));
        AppCompatButton footerButton = (AppCompatButton) findCachedView(fragment_footer_button);
        footerButton.setText(getString(R.string.status_view_ok_button));

        // Extends Kotlin's Lambda and implements Function0 so that the toolbar, which takes a
        // no-argument Kotlin function, can call it; super(0) declares that arity.
        final class BackClickHandler extends Lambda implements Function0 {

            BackClickHandler() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }

            private void navigateBack() {
                // Returns to the previous destination in the navigation graph.
                FragmentKt.findNavController(RegisterSuccessFragment.this).navigateUp();
            }
        }

        ((ProgressToolbarView) findCachedView(fragment_toolbar)).setDoOnRightViewClick(new BackClickHandler());
        // OK moves forward to user login rather than back to the form.
        findCachedView(fragment_footer_button).setOnClickListener(v -> FragmentKt.findNavController(RegisterSuccessFragment.this).navigate(ToUserLoginDirections.Companion.actionToUserLogin()));
    }

    // Caches view lookups by id until the view is destroyed
    @Override
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // An id that is not found is stored as null, so it is searched again on the next call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // With no root view yet, or after it is destroyed, this returns null and caches
                // nothing.
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps a recreated view from getting stale
        // references.
        clearFindViewByIdCache();
    }
}
