/*
 * Turns a RegisterForm into a RegisterFormUi by copying the value of each specialty and each
 * province into two string lists. Each list is wrapped in a selector whose selected index starts
 * at 0. The one shared instance holds no state, so map can be called at any time and in any order.
 */
package com.lanrevo.wearenutrition.register.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.register.form.CountrySubdivision;
import com.lanrevo.wearenutrition.register.form.RegisterForm;
import com.lanrevo.wearenutrition.register.form.Specialty;
import com.lanrevo.wearenutrition.register.model.FieldSelectorUI;
import com.lanrevo.wearenutrition.register.model.RegisterFormUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RegisterFormMapper {
   /**
    * Sole instance, built once in the static initializer because the constructor is private.
    */
   public static final RegisterFormMapper INSTANCE;

   static {
      RegisterFormMapper mapper = new RegisterFormMapper();
      INSTANCE = mapper;
   }

   private RegisterFormMapper() {
   }

   public final RegisterFormUi map(RegisterForm type) {
      Intrinsics.checkNotNullParameter(type, "type");
      Iterable source = (Iterable)type.getSpecialities();
      // The capacity only presizes the list: it is the source size when the source is a
      // Collection, and 10 otherwise.
      Collection values = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator specialityIterator = source.iterator();

      while(specialityIterator.hasNext()) {
         // Source order is kept and duplicates stay, so selector index i matches the i-th
         // specialty of the form.
         values.add(((Specialty)specialityIterator.next()).getValue());
      }

      // The selection starts at 0 even when the list is empty.
      FieldSelectorUI speciality = new FieldSelectorUI((List)values, 0);
      source = (Iterable)type.getProvinces();
      values = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator provinceIterator = source.iterator();

      while(provinceIterator.hasNext()) {
         values.add(((CountrySubdivision)provinceIterator.next()).getValue());
      }

      // Provinces, not specialties, feed the address selector.
      FieldSelectorUI address = new FieldSelectorUI((List)values, 0);
      return new RegisterFormUi(type, speciality, address);
   }
}
