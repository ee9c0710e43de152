/*
 * Supplies a fragment's arguments bundle to NavArgsLazy as a zero-argument function and fails at
 * once when the bundle is absent.
 */
package com.lanrevo.wearenutrition.register.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArguments extends Lambda implements Function0 {
   /**
    * The arguments are read from this fragment each time invoke runs, not when the object is
    * built.
    */
   final Fragment fragment;

   public FragmentArguments(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Bundle requireArguments() {
      Bundle arguments = this.fragment.getArguments();
      // A missing bundle throws IllegalStateException naming the fragment, so the error shows when
      // navArgs is first read.
      if(arguments == null) {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }

   @Override
   public Object invoke() {
      return this.requireArguments();
   }
}
