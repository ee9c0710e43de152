/*
 * Immutable description of one presentation made of five strings: display text, info, a code, a
 * name and a SAP-labelled code. Equality, hashing and the printed form cover all five fields.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

public final class PresentationUI {

  private final String text;

  private final String info;

  private final String code;

  private final String name;

  private final String sapCode;

  /**
   * Parameters map by position: texto to text, ci to code, cn to name and csap to sapCode. All are
   * strings, so swapped arguments are stored without any error.
   */
  public PresentationUI(String texto, String info, String ci,
      String cn, String csap) {
    this.text = texto;
    this.info = info;
    this.code = ci;
    this.name = cn;
    this.sapCode = csap;
  }

  public final String getText() {
    return this.text;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getName() {
    return this.name;
  }

  public final String getSapCode() {
    return this.sapCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PresentationUI) {
        PresentationUI that = (PresentationUI) other;
        // Fields are compared in the order text, info, code, name, sapCode, and all five must
        // match under null-safe equality.
        if (!Intrinsics.areEqual(this.text, that.text) || !Intrinsics.areEqual(this.info, that.info)
            || !Intrinsics.areEqual(this.code, that.code) || !Intrinsics.areEqual(this.name, that.name)
            || !Intrinsics.areEqual(this.sapCode, that.sapCode)) {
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
    String field = this.text;
    int lastHash = 0;
    // Uses the same 31-fold as the other value types, here over five fields, so the first field is
    // weighted by 31^4. All nulls give 0.
    int hash1 = ((field != null) ? field.hashCode() : 0) * 31;
    field = this.info;
    int hash2 = (hash1 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.code;
    int hash3 = (hash2 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.name;
    int hash4 = (hash3 + ((field != null) ? field.hashCode() : 0)) * 31;
    field = this.sapCode;

    if (field != null) {
      lastHash = field.hashCode();
    }

    return hash4 + lastHash;
  }

  @Override
  public String toString() {
    // The labels reuse the constructor parameter names (texto, ci, cn, csap) rather than the field
    // names.
    return "VademecumV2PresentationUI(texto=" + this.text + ", info=" + this.info + ", ci="
        + this.code + ", cn=" + this.name + ", csap=" + this.sapCode + ")";
  }
}
