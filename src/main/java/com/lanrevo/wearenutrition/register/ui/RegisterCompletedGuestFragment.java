/*
 * Completion screen whose footer button navigates to the user login screen. Views are looked up
 * through an id cache that onDestroyView clears.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import java.util.HashMap;

public final class RegisterCompletedGuestFragment extends RegisterCompletedBaseFragment {
   /**
    * Maps a view id to its found view; it is created lazily on the first lookup.
    */
   private HashMap viewCache;

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if(cached == null) {
         result = this.getView();
         // Returns null and caches nothing while the fragment has no view.
         if(result == null) {
            return null;
         }

         result = result.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super stops views from the old layout from being reused.
      this.clearViewCache();
   }

   @Override
   public void onFooterButtonClick() {
      // Navigates to the login destination through the generated direction.
      FragmentKt.findNavController((Fragment)this).navigate(ToUserLoginFragmentDirections.Companion.actionToUserLoginFragment());
   }
}
