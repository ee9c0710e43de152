/*
 * Immutable value type for the whole home payload, emitted by the repository's mapping step. It
 * holds lists of featured products, product entries, three category trees (patients, diets,
 * brands) and three more integer lists. The constructor rejects null lists. Equality, hashing and
 * toString cover all eight fields in declaration order, so two payloads are equal only when every
 * list matches element by element.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VademecumV2HomeItem {
  private final List<Integer> featuredProducts;
  private final List<VademecumV2HomeProductsItem> products;
  /**
   * These are category trees, and each VademecumV2HomeCategoryItem may hold nested children.
   */
  private final List<VademecumV2HomeCategoryItem> patients;
  private final List<VademecumV2HomeCategoryItem> diets;
  private final List<VademecumV2HomeCategoryItem> brands;
  private final List<Integer> howToUse;
  private final List<Integer> nutritionalInfo;
  private final List<Integer> allergens;

  /**
   * Each list is kept by reference, not copied, so later changes by the caller show through the
   * getters and alter equals and hashCode.
   */
  public VademecumV2HomeItem(List<Integer> featuredProducts,
      List<VademecumV2HomeProductsItem> products,
      List<VademecumV2HomeCategoryItem> patients,
      List<VademecumV2HomeCategoryItem> diets,
      List<VademecumV2HomeCategoryItem> brands,
      List<Integer> howToUse,
      List<Integer> nutritionalInfo,
      List<Integer> allergens) {
    // The null checks run before any assignment, so a null list throws and no partly built item is
    // produced.
    Intrinsics.checkNotNullParameter(featuredProducts, "featuredProducts");
    Intrinsics.checkNotNullParameter(products, "products");
    Intrinsics.checkNotNullParameter(patients, "patients");
    Intrinsics.checkNotNullParameter(diets, "diets");
    Intrinsics.checkNotNullParameter(brands, "brands");
    Intrinsics.checkNotNullParameter(howToUse, "howToUse");
    Intrinsics.checkNotNullParameter(nutritionalInfo, "nutritionalInfo");
    Intrinsics.checkNotNullParameter(allergens, "allergens");
    this.featuredProducts = featuredProducts;
    this.products = products;
    this.patients = patients;
    this.diets = diets;
    this.brands = brands;
    this.howToUse = howToUse;
    this.nutritionalInfo = nutritionalInfo;
    this.allergens = allergens;
  }

  public final List<Integer> getFeaturedProducts() {
    return this.featuredProducts;
  }

  public final List<VademecumV2HomeProductsItem> getProducts() {
    return this.products;
  }

  public final List<VademecumV2HomeCategoryItem> getPatients() {
    return this.patients;
  }

  public final List<VademecumV2HomeCategoryItem> getDiets() {
    return this.diets;
  }

  public final List<VademecumV2HomeCategoryItem> getBrands() {
    return this.brands;
  }

  public final List<Integer> getHowToUse() {
    return this.howToUse;
  }

  public final List<Integer> getNutritionalInfo() {
    return this.nutritionalInfo;
  }

  public final List<Integer> getAllergens() {
    return this.allergens;
  }

  @Override
  public boolean equals(Object other) {
    // Returns true at once for the same reference. Otherwise the other object must be a
    // VademecumV2HomeItem and every list must be equal by List.equals, so the order within each
    // list matters.
    return this != other ? other instanceof VademecumV2HomeItem
        && Intrinsics.areEqual(this.featuredProducts, ((VademecumV2HomeItem)other).featuredProducts)
        && Intrinsics.areEqual(this.products, ((VademecumV2HomeItem)other).products)
        && Intrinsics.areEqual(this.patients, ((VademecumV2HomeItem)other).patients)
        && Intrinsics.areEqual(this.diets, ((VademecumV2HomeItem)other).diets)
        && Intrinsics.areEqual(this.brands, ((VademecumV2HomeItem)other).brands)
        && Intrinsics.areEqual(this.howToUse, ((VademecumV2HomeItem)other).howToUse)
        && Intrinsics.areEqual(this.nutritionalInfo, ((VademecumV2HomeItem)other).nutritionalInfo)
        && Intrinsics.areEqual(this.allergens, ((VademecumV2HomeItem)other).allergens) : true;
  }

  @Override
  public int hashCode() {
    // Folds the eight list hashes in field order as hash = hash*31 + next. With all lists empty
    // (each hashing to 1) the first steps give 1, 32 and 993, and the sum wraps on int overflow,
    // which does no harm to hashing.
    List listValue = this.featuredProducts;
    int hash = (listValue != null ? listValue.hashCode() : 0) * 31;
    listValue = this.products;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.patients;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.diets;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.brands;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.howToUse;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.nutritionalInfo;
    hash = (hash + (listValue != null ? listValue.hashCode() : 0)) * 31;
    listValue = this.allergens;
    return hash + (listValue != null ? listValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists print through their own toString, so nested category and product items appear with
    // their full field text.
    return "VademecumV2HomeItem(featuredProducts="
        + this.featuredProducts
        + ", products="
        + this.products
        + ", patients="
        + this.patients
        + ", diets="
        + this.diets
        + ", brands="
        + this.brands
        + ", howToUse="
        + this.howToUse
        + ", nutritionalInfo="
        + this.nutritionalInfo
        + ", allergens="
        + this.allergens
        + ")";
  }
}
