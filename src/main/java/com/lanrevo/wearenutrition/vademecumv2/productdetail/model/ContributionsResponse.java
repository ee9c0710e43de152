/*
 * Holds one entry of the contributions list of a product detail reply. Gson writes its four string
 * fields from the keys color, contribution, extra_info and value. The class only reads them back
 * and compares entries by all four.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * A parsed data response of one entry of the contributions block of the product detail response.
 */
public final class ContributionsResponse {
  @SerializedName(value = "color")
  private String color;
  @SerializedName(value = "contribution")
  private String contribution;
  /**
   * The JSON key is snake case, so renaming the Java field leaves parsing intact, but changing the
   * annotation value stops the field from being filled.
   */
  @SerializedName(value = "extra_info")
  private String extraInfo;
  @SerializedName(value = "value")
  private String value;

  public final String getColor() {
    return color;
  }

  public final String getContribution() {
    return contribution;
  }

  public final String getExtraInfo() {
    return extraInfo;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ContributionsResponse) {
      ContributionsResponse otherDto = (ContributionsResponse)other;

      // Entries differ if any one of the four fields differs, and nulls match only nulls.
      if (Intrinsics.areEqual((Object)color, (Object)otherDto.color) &&
          Intrinsics.areEqual((Object)contribution, (Object)otherDto.contribution) &&
          Intrinsics.areEqual((Object)extraInfo, (Object)otherDto.extraInfo) &&
          Intrinsics.areEqual((Object)value, (Object)otherDto.value))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four hashes left to right with factor 31, counting nulls as 0, over the same
    // fields that equals uses.
    return ((((( color != null ? color.hashCode() : 0) * 31)
          + ( contribution != null ? contribution.hashCode() : 0)) * 31)
          + ( extraInfo != null ?  extraInfo.hashCode() : 0)) * 31
          + ( value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VademecumV2ContributionsReponse(color=" + color + ", contribution=" + contribution
        + ", extraInfo=" + extraInfo + ", value=" + value + ")";
  }
}
