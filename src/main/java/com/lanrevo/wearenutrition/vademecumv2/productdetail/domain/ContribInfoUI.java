/*
 * Immutable label-value pair of strings, compared, hashed and printed by both fields, with null
 * allowed in either.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ContribInfoUI {

  private final String label;

  private final String value;

  public ContribInfoUI(String label, String value) {
    this.label = label;
    this.value = value;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ContribInfoUI) {
        ContribInfoUI that = (ContribInfoUI) o;
        // Both fields must match under null-safe Intrinsics.areEqual. The identity check above
        // returns true before any field is read.
        if (!Intrinsics.areEqual(this.label, that.label) || !Intrinsics.areEqual(this.value, that.value)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String field = this.label;
    int lastHash = 0;
    // The result is hash(label)*31 + hash(value), with null counted as 0. Label "a" and value "b"
    // give 97*31+98 = 3105.
    int hash1 = ((field != null) ? field.hashCode() : 0) * 31;
    field = this.value;

    if (field != null) {
      lastHash = field.hashCode();
    }

    return hash1 + lastHash;
  }

  @Override
  public String toString() {
    return "VademecumV2ContribInfoUI(label=" + this.label + ", value=" + this.value + ")";
  }
}
