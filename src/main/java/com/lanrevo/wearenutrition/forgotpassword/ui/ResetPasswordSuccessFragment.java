/*
 * Shows a fixed success screen after a password reset request. Once the view exists, it fills the
 * title, subtitle and footer button text from string resources. Both the footer button and the
 * toolbar's right view navigate up. Views are found through a per-view cache that is cleared when
 * the view is destroyed.
 */
package com.lanrevo.wearenutrition.forgotpassword.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.util.HashMap;

import library.core.common.ui.BaseFragment;
import library.core.common.ui.widget.custom.ProgressToolbarView;

/**
 * Reset Password Success Fragment
 */
public final class ResetPasswordSuccessFragment extends BaseFragment {

   // Cache of views looked up by id
   private HashMap<Integer, View> viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_success, container, false);
   }

   @Override
   public void onViewCreated(View view,
                             Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // These run in onViewCreated, where getView is already set, so the cached lookups find the
      // views instead of returning null.
      setupTexts();
      setupFooterButton();
      setupToolbar();
   }

   private void setupTexts() {
      AppCompatTextView titleText = (AppCompatTextView) findCachedViewById(AppIds.id.success_fragment_title_text);
      titleText.setText(getString(R.string.status_view_success_recover_password_title_label));
      AppCompatTextView subtitleText = (AppCompatTextView) findCachedViewById(AppIds.id.success_fragment_subtitle_text);
      subtitleText.setText(getString(R.string.status_view_success_recover_password_subtitle_label));
   }

   private void setupFooterButton() {
      AppCompatButton footerButton = (AppCompatButton) findCachedViewById(AppIds.id.success_fragment_footer_button);
      footerButton.setText(getString(R.string.status_view_ok_button));
      footerButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            navigateBack();
         }
      });
   }

   private void setupToolbar() {
      ((ProgressToolbarView) findCachedViewById(AppIds.id.success_fragment_toolbar)).setDoOnRightViewClick(new Function0() {
         public Object invoke() {
            this.onBackClick();
            return Unit.INSTANCE;
         }

         private void onBackClick() {
            navigateBack();
         }
      });
   }

   /**
    * Shared by the footer button and the toolbar, so both leave the screen the same way, by
    * popping it off the navigation stack.
    */
   private void navigateBack() {
      NavHostFragment.findNavController(this).navigateUp();
   }

   @Override
   public View findCachedViewById(int id) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      View view = viewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            // Before the view exists or after it is destroyed there is nothing to search, so null
            // is returned and nothing is cached.
            return null;
         }
         view = root.findViewById(id);
         // A null from findViewById is stored but is not treated as a hit, since get returns null
         // for it, so the id is searched again next time.
         viewCache.put(id, view);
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
      // Emptied after the view goes so a new view from the back stack doesn't get views of the old
      // layout.
      clearFindViewByIdCache();
   }
}
