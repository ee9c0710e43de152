/*
 * Immutable pair of an id string and a value string, with value equality over both fields, shaped
 * like CountrySubdivision.
 */
package com.lanrevo.wearenutrition.register.form;

import kotlin.jvm.internal.Intrinsics;

public final class Specialty {
  private final String id;
  private final String value;

  public Specialty(String id, String value) {
    // Null arguments throw here, so every instance built through this constructor holds two
    // non-null strings.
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
      if (other instanceof Specialty) {
        Specialty that = (Specialty)other;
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
    // Computes hash(id) * 31 + hash(value); for id "1" (49) and value "x" (120) this gives 49 * 31
    // + 120 = 1639.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String value = this.value;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Specialty(id=" + this.id + ", value=" + this.value + ")";
  }
}
