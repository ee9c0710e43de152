/*
 * Represents one presentation line inside a group. Gson maps five short JSON keys onto string
 * fields. equals, hashCode and toString treat all five as the item's identity, which
 * PresentationGroup relies on when comparing its list.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * A parsed data response of one presentation within a presentation group.
 */
public final class PresentationResponse {
  /**
   * The JSON keys differ from the Java names, so only the annotation values tie the fields to the
   * payload; renaming a field does not affect parsing.
   */
  @SerializedName(value = "texto")
  private String text;
  @SerializedName(value = "info")
  private String info;
  @SerializedName(value = "ci")
  private String contribInfoCode;
  @SerializedName(value = "cn")
  private String contribName;
  @SerializedName(value = "csap")
  private String contribSap;

  public final String getText() {
    return text;
  }

  public final String getInfo() {
    return info;
  }

  public final String getContribInfoCode() {
    return contribInfoCode;
  }

  public final String getContribName() {
    return contribName;
  }

  public final String getContribSap() {
    return contribSap;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof PresentationResponse) {
      PresentationResponse otherDto = (PresentationResponse)other;

      if (Intrinsics.areEqual((Object)text, (Object)otherDto.text) &&
          Intrinsics.areEqual((Object)info, (Object)otherDto.info) &&
          Intrinsics.areEqual((Object)contribInfoCode, (Object)otherDto.contribInfoCode) &&
          Intrinsics.areEqual((Object)contribName, (Object)otherDto.contribName) &&
          Intrinsics.areEqual((Object)contribSap, (Object)otherDto.contribSap))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the five fields is folded in declaration order with factor 31; with every field null
    // the result is 0.
    return (((((( text != null ? text.hashCode() : 0) * 31)
         + ( info != null ?  info.hashCode() : 0)) * 31)
         + ( contribInfoCode != null ?  contribInfoCode.hashCode() : 0)) * 31
         + ( contribName != null ?  contribName.hashCode() : 0)) * 31
         + ( contribSap != null ?  contribSap.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Labels the output with the JSON keys rather than the field names, so it can be read against
    // the raw payload.
    return "VademecumV2PresentationResponse(texto=" + text + ", info=" + info
         + ", ci=" + contribInfoCode + ", cn=" + contribName + ", csap=" + contribSap + ")";
  }
}
