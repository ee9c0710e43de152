/*
 * Holds the two navigation arguments of the detail screen, an item and its tracking label, and
 * rebuilds them from a Bundle. The Companion's fromBundle checks the Bundle step by step and
 * throws at the first missing or null value. A Bundle must therefore carry both "uiItem" and a
 * String "gtmLabel" before the screen can read its arguments. Equality, hashing and toString all
 * cover both fields.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.vm.model.NewItemUI;

import java.io.Serializable;

public final class DetailSectionFragmentArgs implements NavArgs {
   /**
    * Single shared instance that the static fromBundle delegates to.
    */
   public static final DetailSectionFragmentArgs.Companion Companion = new DetailSectionFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final NewItemUI uiItem;
   private final String gtmLabel;

   public DetailSectionFragmentArgs(NewItemUI uiItem, String gtmLabel) {
      Intrinsics.checkNotNullParameter(uiItem, "uiItem");
      Intrinsics.checkNotNullParameter(gtmLabel, "gtmLabel");
      this.uiItem = uiItem;
      this.gtmLabel = gtmLabel;
   }

   public final NewItemUI getUiItem() {
      return this.uiItem;
   }

   public final String getGtmLabel() {
      return this.gtmLabel;
   }

   public static final DetailSectionFragmentArgs fromBundle(Bundle bundle) throws Throwable {
      return Companion.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be of this type
      // with an equal item and an equal label.
      if(this != other) {
         if(other instanceof DetailSectionFragmentArgs) {
            DetailSectionFragmentArgs that = (DetailSectionFragmentArgs)other;
            if(Intrinsics.areEqual(this.uiItem, that.uiItem) && Intrinsics.areEqual(this.gtmLabel, that.gtmLabel)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      NewItemUI item = this.uiItem;
      int labelHash = 0;
      int itemHash;
      if(item != null) {
         itemHash = item.hashCode();
      } else {
         itemHash = 0;
      }

      String label = this.gtmLabel;
      if(label != null) {
         labelHash = label.hashCode();
      }

      // Two-field hash: the item hash times 31 plus the label hash, with a null field counting as
      // 0. For example, an item hash of 2 and a label hash of 5 give 67.
      return (itemHash + 0) * 31 + labelHash;
   }

   @Override
   public String toString() {
      return "DetailSectionFragmentArgs(uiItem=" + this.uiItem + ", gtmLabel=" + this.gtmLabel + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public final DetailSectionFragmentArgs fromBundle(Bundle bundle) throws Throwable {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader is set before any read so the stored NewItemUI can be restored from
         // the Bundle.
         bundle.setClassLoader(DetailSectionFragmentArgs.class.getClassLoader());
         // Checks run in a fixed order: item key present, item type Parcelable or Serializable,
         // item non-null, label key present, label non-null. The first failure throws, so a Bundle
         // missing both keys reports the item.
         if(!bundle.containsKey("uiItem")) {
            throw (Throwable)(new IllegalArgumentException("Required argument \"uiItem\" is missing and does not have an android:defaultValue"));
         } else if(!Parcelable.class.isAssignableFrom(NewItemUI.class) && !Serializable.class.isAssignableFrom(NewItemUI.class)) {
            throw (Throwable)(new UnsupportedOperationException(NewItemUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
         } else {
            // The item is read with the untyped get and then cast, so it works whichever of the
            // two storage forms was used.
            NewItemUI uiItemValue = (NewItemUI)bundle.get("uiItem");
            NewItemUI uiItem = uiItemValue;
            if(uiItemValue == null) {
               throw (Throwable)(new IllegalArgumentException("Argument \"uiItem\" is marked as non-null but was passed a null value."));
            } else if(!bundle.containsKey("gtmLabel")) {
               throw (Throwable)(new IllegalArgumentException("Required argument \"gtmLabel\" is missing and does not have an android:defaultValue"));
            } else {
               String gtmLabelValue = bundle.getString("gtmLabel");
               String gtmLabel = gtmLabelValue;
               if(gtmLabelValue == null) {
                  throw (Throwable)(new IllegalArgumentException("Argument \"gtmLabel\" is marked as non-null but was passed a null value."));
               } else {
                  return new DetailSectionFragmentArgs(uiItem, gtmLabel);
               }
            }
         }
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
