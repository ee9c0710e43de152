/*
 * Wraps a list of CategorySchema entries and compares, hashes and prints them through the list
 * itself, so equality follows List.equals: same elements in the same order.
 */
package com.lanrevo.wearenutrition.register.form;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.patientandcaregivers.content.model.CategorySchema;

import java.util.List;

public final class CountrySubdivisions {
  private final List<CategorySchema> countrySubdivisionList;

  public CountrySubdivisions(List<CategorySchema> countrySubdivisionList) {
    // The list is stored as passed, with no copy, so later changes made through any other
    // reference show up in getCountrySubdivisionList and alter equals and hashCode results.
    Intrinsics.checkNotNullParameter(countrySubdivisionList, "countrySubdivisionList");
    this.countrySubdivisionList = countrySubdivisionList;
  }

  public final List<CategorySchema> getCountrySubdivisionList() {
    return this.countrySubdivisionList;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CountrySubdivisions) {
        CountrySubdivisions that = (CountrySubdivisions)other;
        if (Intrinsics.areEqual(this.countrySubdivisionList, that.countrySubdivisionList)) {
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
    List<CategorySchema> list = this.countrySubdivisionList;
    // An empty list hashes to 1 under the List contract, so an empty wrapper does not hash to 0.
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "CountrySubdivisions(countrySubdivisionList=" + this.countrySubdivisionList + ")";
  }
}
