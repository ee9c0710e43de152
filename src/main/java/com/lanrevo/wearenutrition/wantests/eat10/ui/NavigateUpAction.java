/*
 * Toolbar click action that navigates up with the NavController found from the toolbar view, so
 * the toolbar must sit inside a navigation host's hierarchy.
 */
package com.lanrevo.wearenutrition.wantests.eat10.ui;

import android.view.View;

import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import library.core.common.ui.widget.custom.ProgressToolbarView;

final class NavigateUpAction extends Lambda implements Function0 {
   final ProgressToolbarView toolbar;

   @Override
   public Object invoke() {
      this.navigateUp();
      // Returns Unit to satisfy Function0.
      return Unit.INSTANCE;
   }

   public final void navigateUp() {
      Navigation.findNavController((View)this.toolbar).navigateUp();
   }

   NavigateUpAction(ProgressToolbarView toolbar) {
      super(0);
      this.toolbar = toolbar;
   }
}
