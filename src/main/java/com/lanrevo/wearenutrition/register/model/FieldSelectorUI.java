/*
 * Picker state made of a non-null list of choice strings and a selected index. Equality, hash and
 * text form are all built from these two fields.
 */
package com.lanrevo.wearenutrition.register.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldSelectorUI extends ChoiceListHolder {
   private final List<String> choices;
   /**
    * Index into choices; it is never checked against the list size.
    */
   private int selected;

   public FieldSelectorUI(List<String> choices, int selected) {
      super();
      // Rejects a null list, so getChoices never returns null.
      Intrinsics.checkNotNullParameter(choices, "choices");
      this.choices = choices;
      this.selected = selected;
   }

   public final List<String> getChoices() {
      return this.choices;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FieldSelectorUI) {
            FieldSelectorUI selector = (FieldSelectorUI)other;
            // The lists compare element by element, so two selectors built from equal string lists
            // with the same index are equal.
            if(Intrinsics.areEqual(this.choices, selector.choices) && this.selected == selector.selected) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      List choiceList = this.choices;
      int choicesHash;
      if(choiceList != null) {
         choicesHash = choiceList.hashCode();
      } else {
         choicesHash = 0;
      }

      // For example, a choices hash of 5 and a selected index of 2 give 5*31 + 2 = 157.
      return choicesHash * 31 + Integer.hashCode(this.selected);
   }

   @Override
   public String toString() {
      return "FieldSelectorUI(choices=" + this.choices + ", selected=" + this.selected + ")";
   }
}
