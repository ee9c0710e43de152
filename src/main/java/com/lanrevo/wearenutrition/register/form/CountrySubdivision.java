/*
 * Immutable pair of an id string and a value string, with value equality over both fields.
 */
package com.lanrevo.wearenutrition.register.form;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySubdivision {
  private final String id;
  private final String value;

  public CountrySubdivision(String id, String value) {
    // Both arguments are checked before assignment, so instances built here never hold null and
    // the null branches in hashCode do not fire for them.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(value, "value");
    this.id = id;
    this.value = value;
  }

  public final String getId() {
    return this.id;
  }

  public final String getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CountrySubdivision) {
        CountrySubdivision that = (CountrySubdivision)other;
        // Both fields must match; the same id with a different value is not equal.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.value, that.value)) {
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
    String id = this.id;
    // Combines the hashes as hash(id) * 31 + hash(value); for id "a" (97) and value "b" (98) this
    // gives 97 * 31 + 98 = 3105.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String value = this.value;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "CountrySubdivision(id=" + this.id + ", value=" + this.value + ")";
  }
}
