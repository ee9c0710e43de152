/*
 * Immutable top-level container holding presentation groups, a global comment and two nomenclator
 * strings. Equality and hashing nest through each PresentationsCompUI in the groups list. Two
 * containers are therefore equal only when every group, and every presentation inside it, matches
 * in order.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PresentationsGroupUI {

  private final List<PresentationsCompUI> groups;

  private final String globalComment;

  private final String nomenclator;

  private final String nomenclatorInfo;

  /**
   * There are no defaults or null checks here. A null groups list is stored as is and contributes
   * 0 to the hash.
   */
  public PresentationsGroupUI(List<PresentationsCompUI> groups, String globalComment,
      String nomenclator, String nomenclatorInfo) {
    this.groups = groups;
    this.globalComment = globalComment;
    this.nomenclator = nomenclator;
    this.nomenclatorInfo = nomenclatorInfo;
  }

  public final List<PresentationsCompUI> getGroups() {
    return this.groups;
  }

  public final String getGlobalComment() {
    return this.globalComment;
  }

  public final String getNomenclator() {
    return this.nomenclator;
  }

  public final String getNomenclatorInfo() {
    return this.nomenclatorInfo;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PresentationsGroupUI) {
        PresentationsGroupUI that = (PresentationsGroupUI) other;
        if (!Intrinsics.areEqual(this.groups, that.groups) || !Intrinsics.areEqual(this.globalComment, that.globalComment)
            || !Intrinsics.areEqual(this.nomenclator, that.nomenclator) || !Intrinsics.areEqual(this.nomenclatorInfo, that.nomenclatorInfo)) {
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
    List<PresentationsCompUI> list = this.groups;
    int lastHash = 0;
    // Here the list is the first term, weighted by 31^3. The hash2 variable is reused for the
    // third step instead of a new variable.
    int hash1 = ((list != null) ? list.hashCode() : 0) * 31;
    String field = this.globalComment;
    int hash2 = (hash1 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.nomenclator;
    hash2 = (hash2 + ((field != null) ? field.hashCode() : 0)) * 31;
    String last = this.nomenclatorInfo;

    if (last != null) {
      lastHash = last.hashCode();
    }

    return hash2 + lastHash;
  }

  @Override
  public String toString() {
    // The printed form embeds each group's own toString, so the output grows with the number of
    // groups and presentations.
    return "VademecumV2PresentationsGroupUI(groups=" + this.groups + ", globalComment="
        + this.globalComment + ", nomenclator=" + this.nomenclator + ", nomenclatorInfo="
        + this.nomenclatorInfo + ")";
  }
}
