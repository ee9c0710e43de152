/*
 * Builds the navigation action that opens the detail screen for one item. Both entry points end in
 * the Companion, which rejects null arguments and then returns whatever the shared
 * PatientAndCaregiversDirections factory builds from the item and label.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.PatientAndCaregiversDirections;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

public final class DetailSectionFragmentDirections {
   public static final DetailSectionFragmentDirections.Companion Companion = new DetailSectionFragmentDirections.Companion((DefaultConstructorMarker)null);

   /**
    * Static form of Companion.actionToDetailSection, the form Kotlin callers name.
    */
   public static NavDirections actionToDetailSection(NewItemUI uiItem, String gtmLabel) {
      return Companion.actionToDetailSection(uiItem, gtmLabel);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      private Companion() {
      }

      /**
       * The null checks run here, before delegation, so a null item or label fails at the call
       * site rather than later, when the target reads its arguments.
       */
      public final NavDirections actionToDetailSection(NewItemUI uiItem, String gtmLabel) {
         Intrinsics.checkNotNullParameter(uiItem, "uiItem");
         Intrinsics.checkNotNullParameter(gtmLabel, "gtmLabel");
         return PatientAndCaregiversDirections.PatientAndCaregiversActionFactory.toPatientAndCaregiversDetail(uiItem, gtmLabel);
      }
   }
}
