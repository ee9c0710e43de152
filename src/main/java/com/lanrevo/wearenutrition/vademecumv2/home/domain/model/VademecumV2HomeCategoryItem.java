/*
 * Immutable value type for a node in a category tree: each item has a tid, a level, product
 * strings and child items of the same type. Equality, hashing and toString use all four fields,
 * and equality recurses into children through List.equals.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2HomeCategoryItem {

  private final String tid;
  private final int level;
  private final List<String> products;
  /**
   * Lists are stored as passed, without copying, so a caller that mutates them changes this item's
   * equality and hash.
   */
  private final List<VademecumV2HomeCategoryItem> children;

  public VademecumV2HomeCategoryItem(String tid, int level, List<String> products,
      List<VademecumV2HomeCategoryItem> children) {
    Intrinsics.checkNotNullParameter(tid, "tid");
    Intrinsics.checkNotNullParameter(products, "products");
    Intrinsics.checkNotNullParameter(children, "children");
    this.tid = tid;
    this.level = level;
    this.products = products;
    this.children = children;
  }

  public final String getTid() {
    return this.tid;
  }

  public final int getLevel() {
    return this.level;
  }

  public final List<String> getProducts() {
    return this.products;
  }

  public final List<VademecumV2HomeCategoryItem> getChildren() {
    return this.children;
  }

  @Override
  public boolean equals(Object other) {
    return this != other ? other instanceof VademecumV2HomeCategoryItem
        && Intrinsics.areEqual(this.tid, ((VademecumV2HomeCategoryItem)other).tid)
        && this.level == ((VademecumV2HomeCategoryItem)other).level
        && Intrinsics.areEqual(this.products, ((VademecumV2HomeCategoryItem)other).products)
        && Intrinsics.areEqual(this.children, ((VademecumV2HomeCategoryItem)other).children) : true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the order tid, level, products, children with multiplier 31. For
    // example, tid hash 1, level 2 and both lists empty (hash 1 each) gives ((1*31+2)*31+1)*31+1 =
    // 31745.
    String tidValue = this.tid;
    int hash = tidValue != null ? tidValue.hashCode() : 0;
    Integer levelValue = this.level;
    int combined = (hash * 31 + levelValue.hashCode()) * 31;
    List listValue = this.products;
    hash = ((listValue != null ? listValue.hashCode() : 0) + combined) * 31;
    listValue = this.children;
    return hash + (listValue != null ? listValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VademecumV2HomeCategoryItem(tid="
        + this.tid
        + ", level="
        + this.level
        + ", products="
        + this.products
        + ", children="
        + this.children
        + ")";
  }
}
