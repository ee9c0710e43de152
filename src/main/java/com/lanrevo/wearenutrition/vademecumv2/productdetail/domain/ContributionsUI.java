/*
 * Immutable record of four display strings: color, contribution, extra info and value. It has
 * structural equality and a 31-based combined hash over all four fields in declaration order.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionsUI {

  private final String color;

  private final String contribution;

  private final String extraInfo;

  private final String value;

  /**
   * Any argument may be null. The color is kept as a plain string and is neither parsed nor
   * validated here.
   */
  public ContributionsUI(String color, String contribution,
      String extraInfo, String value) {
    this.color = color;
    this.contribution = contribution;
    this.extraInfo = extraInfo;
    this.value = value;
  }

  public final String getColor() {
    return this.color;
  }

  public final String getContribution() {
    return this.contribution;
  }

  public final String getExtraInfo() {
    return this.extraInfo;
  }

  public final String getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ContributionsUI) {
        ContributionsUI that = (ContributionsUI) other;
        // The chain stops at the first differing field. A null argument fails the instanceof test
        // and yields false.
        if (!Intrinsics.areEqual(this.color, that.color) || !Intrinsics.areEqual(this.contribution, that.contribution)
            || !Intrinsics.areEqual(this.extraInfo, that.extraInfo) || !Intrinsics.areEqual(this.value, that.value)) {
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
    String field = this.color;
    int lastHash = 0;
    // Each step multiplies the running total by 31 before the next field is added, so swapping two
    // field values normally changes the hash. With all four fields null the result is 0.
    int hash1 = ((field != null) ? field.hashCode() : 0) * 31;
    field = this.contribution;
    int hash2 = (hash1 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.extraInfo;
    int hash3 = (hash2 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.value;

    if (field != null) {
      lastHash = field.hashCode();
    }

    return hash3 + lastHash;
  }

  @Override
  public String toString() {
    return "VademecumV2ContributionsUI(color=" + this.color + ", contribution=" + this.contribution
        + ", extraInfo=" + this.extraInfo + ", value=" + this.value + ")";
  }
}
