/*
 * Holds the presentations_component block: a list of PresentationGroup objects plus three strings,
 * all set by Gson. Comparing two instances walks down through the groups into their presentations,
 * so equality of the whole block depends on each nested item.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A parsed data response of the presentations_component block of the product detail response.
 */
public final class PresentationsGroupResponse {
  /**
   * Null when the key is missing; an empty JSON array gives an empty list instead, and the two are
   * not equal under equals.
   */
  @SerializedName(value = "groups")
  private List<PresentationGroup> groups;
  @SerializedName(value = "global_comment")
  private String globalComment;
  @SerializedName(value = "nomenclator")
  private String nomenclator;
  @SerializedName(value = "nomenclator_info")
  private String nomenclatorInfo;

  /**
   * Returns the stored list directly, not a copy.
   */
  public final List<PresentationGroup> getGroups() {
    return groups;
  }

  public final String getGlobalComment() {
    return globalComment;
  }

  public final String getNomenclator() {
    return nomenclator;
  }

  public final String getNomenclatorInfo() {
    return nomenclatorInfo;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof PresentationsGroupResponse) {
      PresentationsGroupResponse otherDto = (PresentationsGroupResponse)other;

      if (Intrinsics.areEqual(groups, otherDto.groups) &&
          Intrinsics.areEqual((Object)globalComment, (Object)otherDto.globalComment) &&
          Intrinsics.areEqual((Object)nomenclator, (Object)otherDto.nomenclator) &&
          Intrinsics.areEqual((Object)nomenclatorInfo, (Object)otherDto.nomenclatorInfo))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing the groups list calls each PresentationGroup.hashCode, which in turn hashes its
    // presentations, so the cost grows with the whole tree.
    return ((((( groups != null ? groups.hashCode() : 0) * 31)
         + ( globalComment != null ?  globalComment.hashCode() : 0)) * 31)
         + ( nomenclator != null ?  nomenclator.hashCode() : 0)) * 31
         + ( nomenclatorInfo != null ?  nomenclatorInfo.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Nested groups print through their own toString.
    return "VademecumV2PresentationsGroupResponse(groups=" + groups + ", globalComment="
        + globalComment + ", nomenclator=" + nomenclator + ", nomenclatorInfo=" + nomenclatorInfo
        + ")";
  }
}
