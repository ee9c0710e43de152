/*
 * Immutable value type for one product entry in the home payload: a string id, title, img,
 * subtitle and description, a list of barcode strings and a published flag. All six reference
 * fields are null-checked on construction, and equals, hashCode and toString cover all seven
 * fields in declaration order.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2HomeProductsItem {

  private final String id;
  private final String title;
  private final String img;
  private final String subtitle;
  private final String description;
  /**
   * A product can carry several barcodes, and the list is stored by reference as given.
   */
  private final List<String> barcode;
  private final boolean isPublished;

  public VademecumV2HomeProductsItem(String id,
      String title, String img,
      String subtitle,
      String description,
      List<String> barcode,
      boolean isPublished) {
    // Null checks throw for a null string or list before any field is set. isPublished needs no
    // check because it is a primitive.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(img, "img");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(barcode, "barcode");
    this.id = id;
    this.title = title;
    this.img = img;
    this.subtitle = subtitle;
    this.description = description;
    this.barcode = barcode;
    this.isPublished = isPublished;
  }

  public final String getId() {
    return this.id;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getImg() {
    return this.img;
  }

  public final String getSubtitle() {
    return this.subtitle;
  }

  public final String getDescription() {
    return this.description;
  }

  public final List<String> getBarcode() {
    return this.barcode;
  }

  public final boolean isPublished() {
    return this.isPublished;
  }

  @Override
  public boolean equals(Object other) {
    // Returns true for the same reference. Otherwise the strings and the barcode list compare by
    // equals and the flag by ==, so a different barcode order makes two items unequal.
    return this != other ? other instanceof VademecumV2HomeProductsItem
        && Intrinsics.areEqual(this.id, ((VademecumV2HomeProductsItem)other).id)
        && Intrinsics.areEqual(this.title, ((VademecumV2HomeProductsItem)other).title)
        && Intrinsics.areEqual(this.img, ((VademecumV2HomeProductsItem)other).img)
        && Intrinsics.areEqual(this.subtitle, ((VademecumV2HomeProductsItem)other).subtitle)
        && Intrinsics.areEqual(this.description, ((VademecumV2HomeProductsItem)other).description)
        && Intrinsics.areEqual(this.barcode, ((VademecumV2HomeProductsItem)other).barcode)
        && this.isPublished == ((VademecumV2HomeProductsItem)other).isPublished : true;
  }

  @Override
  public int hashCode() {
    // Folds field hashes in the order id, title, img, subtitle, description, barcode, isPublished,
    // multiplying by 31 between steps. The flag adds 1 when true and 0 when false.
    String stringValue = this.id;
    int barcodeHash = 0;
    int hash = (stringValue != null ? stringValue.hashCode() : 0) * 31;
    stringValue = this.title;
    hash = (hash + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    stringValue = this.img;
    hash = (hash + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    stringValue = this.subtitle;
    hash = (hash + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    stringValue = this.description;
    hash = (hash + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    List barcodeValue = this.barcode;
    if (barcodeValue != null) {
      barcodeHash = barcodeValue.hashCode();
    }

    hash = (hash + barcodeHash) * 31;
    // For example, if every other field hashed to 0, the result would be 1 for a published item
    // and 0 otherwise.
    boolean publishedValue = this.isPublished;
    int publishedHash = publishedValue ? 1 : 0;
    if (publishedHash != 0) {
      publishedHash = 1;
    }

    return hash + publishedHash;
  }

  @Override
  public String toString() {
    // Uses the field names as labels, prints isPublished as true or false, and prints barcode
    // through List.toString.
    return "VademecumV2HomeProductsItem(id="
        + this.id
        + ", title="
        + this.title
        + ", img="
        + this.img
        + ", subtitle="
        + this.subtitle
        + ", description="
        + this.description
        + ", barcode="
        + this.barcode
        + ", isPublished="
        + this.isPublished
        + ")";
  }
}
