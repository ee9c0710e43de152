/*
 * Holds one additional_info entry of a product detail reply. Gson fills it from the JSON keys
 * title, text and notes. No constructor or setter here writes the fields, so after parsing the
 * object is only read through getters and compared by all three values.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * A parsed data response of the additional_info block of the product detail response.
 */
public final class AdditionalInfoResponse {
  @SerializedName(value = "title")
  private String title;
  @SerializedName(value = "text")
  private String text;
  @SerializedName(value = "notes")
  private String notes;

  public final String getTitle() {
    return title;
  }

  public final String getText() {
    return text;
  }

  public final String getNotes() {
    return notes;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof AdditionalInfoResponse) {
      AdditionalInfoResponse otherDto = (AdditionalInfoResponse)other;

      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a key missing
      // on both sides still matches.
      if (Intrinsics.areEqual((Object)title, (Object)otherDto.title) &&
          Intrinsics.areEqual((Object)text, (Object)otherDto.text) &&
          Intrinsics.areEqual((Object)notes, (Object)otherDto.notes))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null fields add 0; e.g. title "a" (hash 97) with the rest null gives (97*31+0)*31+0 = 93217.
    return (((( title != null ? title.hashCode() : 0) * 31)
        + ( text != null ?  text.hashCode() : 0)) * 31)
        + ( notes != null ?  notes.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VademecumV2AdditionalInfoResponse(title=" + title + ", text=" + text
         + ", notes=" + notes + ")";
  }
}
