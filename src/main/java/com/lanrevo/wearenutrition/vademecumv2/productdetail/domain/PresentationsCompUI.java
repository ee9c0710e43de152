/*
 * Immutable group of presentations with a title, an extra title and a group comment. Besides the
 * four-argument constructor, it has a default-argument constructor driven by a bit mask. A
 * no-argument constructor uses that mask to fill every field with an empty string or an empty
 * list. Equality and hashing include the list, so they rely on PresentationUI's own equals and
 * hashCode.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PresentationsCompUI {

  private final String title;

  private final String extraTitle;

  private final String grpComment;

  /**
   * The list reference is stored as given, so if the caller's list is mutable, later changes to it
   * show through this object.
   */
  private final List<PresentationUI> presentations;

  public PresentationsCompUI(String title, String extraTitle,
      String grpComment,
      List<PresentationUI> presentations) {
    this.title = title;
    this.extraTitle = extraTitle;
    this.grpComment = grpComment;
    this.presentations = presentations;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getExtraTitle() {
    return this.extraTitle;
  }

  public final String getGrpComment() {
    return this.grpComment;
  }

  public final List<PresentationUI> getPresentations() {
    return this.presentations;
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with its default
  public PresentationsCompUI(String title, String extraTitle, String grpComment, List presentations, int mask,
      DefaultConstructorMarker marker) {
    // Bits map as 1 title, 2 extraTitle, 4 grpComment and 8 presentations. A mask of 5 replaces
    // title and grpComment with "" and keeps the other two arguments.
    this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : extraTitle, (mask & 4) != 0 ? "" : grpComment,
        (mask & 8) != 0 ? CollectionsKt.emptyList() : presentations);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PresentationsCompUI) {
        PresentationsCompUI that = (PresentationsCompUI) other;
        // List comparison follows java.util.List.equals, so presentations must match element by
        // element and in the same order.
        if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.extraTitle, that.extraTitle)
            || !Intrinsics.areEqual(this.grpComment, that.grpComment) || !Intrinsics.areEqual(this.presentations, that.presentations)) {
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
    String field = this.title;
    int lastHash = 0;
    int hash1 = ((field != null) ? field.hashCode() : 0) * 31;
    field = this.extraTitle;
    int hash2 = (hash1 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.grpComment;
    int hash3 = (hash2 + ((field != null) ? field.hashCode() : 0)) * 31;
    List<PresentationUI> list = this.presentations;

    if (list != null) {
      lastHash = list.hashCode();
    }

    return hash3 + lastHash;
  }

  @Override
  public String toString() {
    return "VademecumV2PresentationsCompUI(title=" + this.title + ", extraTitle=" + this.extraTitle
        + ", grpComment=" + this.grpComment + ", presentations=" + this.presentations + ")";
  }

  public PresentationsCompUI() {
    // Mask 15 sets all four bits, so none of the null arguments is kept. The result has three
    // empty strings and an empty list.
    this((String) null, (String) null, (String) null, (List) null, 15, (DefaultConstructorMarker) null);
  }
}
