/*
 * Models one group in the presentations_component block. Gson fills the two titles, the group
 * comment and a nested list of PresentationResponse items. Equality and hashing reach into that
 * list, so two groups match only when their items match in order.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of presentations within the presentations_component block.
 */
public final class PresentationGroup {
  @SerializedName(value = "title")
  private String title;
  @SerializedName(value = "extra_title")
  private String extraTitle;
  @SerializedName(value = "grp_comment")
  private String groupComment;
  /**
   * Stays null if the key is absent, so callers must check before iterating.
   */
  @SerializedName(value = "presentations")
  private List<PresentationResponse> presentations;

  public final String getTitle() {
    return title;
  }

  public final String getExtraTitle() {
    return extraTitle;
  }

  public final String getGroupComment() {
    return groupComment;
  }

  /**
   * Returns the field itself, so changes made through it alter this group's equals and hashCode
   * results.
   */
  public final List<PresentationResponse> getPresentations() {
    return presentations;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof PresentationGroup) {
      PresentationGroup otherDto = (PresentationGroup)other;

      // The list comparison goes element by element, is order-sensitive and uses
      // PresentationResponse.equals for each item.
      if (Intrinsics.areEqual((Object)title, (Object)otherDto.title) &&
          Intrinsics.areEqual((Object)extraTitle, (Object)otherDto.extraTitle) &&
          Intrinsics.areEqual((Object)groupComment, (Object)otherDto.groupComment) &&
          Intrinsics.areEqual(presentations, otherDto.presentations))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ((((( title != null ? title.hashCode() : 0) * 31)
         + ( extraTitle != null ?  extraTitle.hashCode() : 0)) * 31)
         + ( groupComment != null ?  groupComment.hashCode() : 0)) * 31
         + ( presentations != null ?  presentations.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VademecumV2PresentationsCompResponse(title=" + title + ", extraTitle=" + extraTitle
        + ", grpComment=" + groupComment + ", presentations=" + presentations + ")";
  }
}
