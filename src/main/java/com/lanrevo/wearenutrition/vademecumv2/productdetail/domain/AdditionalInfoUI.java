/*
 * Immutable holder for a titled block of text with notes. Equality, hash and string form are all
 * built from the three string fields, and any of them may be null.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfoUI {

  private final String title;

  private final String text;

  private final String notes;

  /**
   * Stores the references as given, with no null checks, copying or trimming.
   */
  public AdditionalInfoUI(String title, String text,
      String notes) {
    this.title = title;
    this.text = text;
    this.notes = notes;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getText() {
    return this.text;
  }

  public final String getNotes() {
    return this.notes;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AdditionalInfoUI) {
        AdditionalInfoUI that = (AdditionalInfoUI) o;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose fields are null in the
        // same places and equal elsewhere compare equal.
        if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.text, that.text)
            || !Intrinsics.areEqual(this.notes, that.notes)) {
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
    // Folds title, text and notes in that order with multiplier 31, counting null as 0. For title
    // "a" and the rest null the result is 97*31*31 = 93217.
    int hash1 = ((field != null) ? field.hashCode() : 0) * 31;
    field = this.text;

    int hash2 = (hash1 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.notes;

    if (field != null) {
      lastHash = field.hashCode();
    }

    return hash2 + lastHash;
  }

  @Override
  public String toString() {
    return "VademecumV2AdditionalInfoUI(title=" + this.title + ", text=" + this.text + ", notes="
        + this.notes + ")";
  }
}
