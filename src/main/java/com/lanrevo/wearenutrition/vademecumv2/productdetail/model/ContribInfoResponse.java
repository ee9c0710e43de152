/*
 * Holds one contrib_info label/value pair parsed by Gson, compared and hashed by both fields
 * together.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * A parsed data response of the contrib_info block of the product detail response.
 */
public final class ContribInfoResponse {
  @SerializedName(value = "label")
  private String label;
  @SerializedName(value = "value")
  private String value;

  public final String getLabel() {
    return label;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ContribInfoResponse) {
      ContribInfoResponse otherDto = (ContribInfoResponse)other;

      // Both fields must match under null-safe equality, so a null label equals only another null
      // label.
      if (Intrinsics.areEqual((Object)label, (Object)otherDto.label) &&
          Intrinsics.areEqual((Object)value, (Object)otherDto.value))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: label "a" with a null value hashes to 3007, while a null label with
    // value "a" hashes to 97.
    return (( label != null ? label.hashCode() : 0) * 31)
         + ( value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VademecumV2ContribInfoResponse(label=" + label + ", value=" + value + ")";
  }
}
