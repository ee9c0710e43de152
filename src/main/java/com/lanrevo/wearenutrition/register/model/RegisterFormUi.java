/*
 * Screen model that bundles a RegisterForm with the speciality and address selectors that
 * RegisterFormMapper builds from it. Any of the three fields may be null. The no-argument
 * constructor goes through the mask constructor to leave all three null. equals treats two null
 * fields as equal, and hashCode counts a null field as 0.
 */
package com.lanrevo.wearenutrition.register.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.register.form.RegisterForm;

public final class RegisterFormUi {
   private RegisterForm form;
   private FieldSelectorUI speciality;
   private FieldSelectorUI address;

   public RegisterFormUi() {
      // Mask 7 is binary 111, which sets bits 1, 2 and 4, so form, speciality and address all
      // become null.
      this((RegisterForm)null, (FieldSelectorUI)null, (FieldSelectorUI)null, 7, (DefaultConstructorMarker)null);
   }

   public RegisterFormUi(RegisterForm form, FieldSelectorUI speciality, FieldSelectorUI address) {
      this.form = form;
      this.speciality = speciality;
      this.address = address;
   }

   // Bits of defaultMask mark the arguments that fall back to null
   public RegisterFormUi(RegisterForm form, FieldSelectorUI speciality, FieldSelectorUI address, int defaultMask, DefaultConstructorMarker marker) {
      // For example, mask 2 nulls only speciality and keeps form and address as passed; the marker
      // argument is ignored.
      this((defaultMask & 1) != 0 ? (RegisterForm)null : form,
              (defaultMask & 2) != 0 ? (FieldSelectorUI)null : speciality,
              (defaultMask & 4) != 0 ? (FieldSelectorUI)null : address);
   }

   public final RegisterForm getForm() {
      return this.form;
   }

   public final FieldSelectorUI getSpeciality() {
      return this.speciality;
   }

   public final FieldSelectorUI getAddress() {
      return this.address;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RegisterFormUi) {
            RegisterFormUi formUi = (RegisterFormUi)other;
            // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on this
            // object's field.
            if(Intrinsics.areEqual(this.form, formUi.form) && Intrinsics.areEqual(this.speciality, formUi.speciality) && Intrinsics.areEqual(this.address, formUi.address)) {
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
      RegisterForm currentForm = this.form;
      int addressHash = 0;
      int formHash;
      if(currentForm != null) {
         formHash = currentForm.hashCode();
      } else {
         formHash = 0;
      }

      int result = formHash * 31;
      FieldSelectorUI selector = this.speciality;
      int specialityHash;
      if(selector != null) {
         specialityHash = selector.hashCode();
      } else {
         specialityHash = 0;
      }

      selector = this.address;
      if(selector != null) {
         addressHash = selector.hashCode();
      }

      // Fields combine in order as ((formHash*31) + specialityHash)*31 + addressHash; for example,
      // hashes 1, 2 and 3 give (31+2)*31 + 3 = 1026.
      return (result + specialityHash) * 31 + addressHash;
   }

   @Override
   public String toString() {
      return "RegisterFormUi(form=" + this.form + ", speciality=" + this.speciality + ", address=" + this.address + ")";
   }
}
