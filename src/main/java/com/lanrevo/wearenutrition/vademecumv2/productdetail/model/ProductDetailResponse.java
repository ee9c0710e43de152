/*
 * Top-level product detail reply as parsed by Gson. It has scalar fields for identity, timestamps,
 * publication state and text blocks, plus lists and one nested object built from the other
 * response types in this package. Gson fills the fields from the keys in their annotations, and
 * the class then only exposes them through getters. equals, hashCode and toString cover all 26
 * fields, each nested type taking part through its own methods, so two replies are equal only when
 * the whole tree matches.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A parsed product detail response from the server. */
public final class ProductDetailResponse {
  /**
   * The id arrives as a string here, while ProductDetailRequest holds it as an int, so callers
   * comparing the two must convert.
   */
  @SerializedName(value = "id")
  private String productId;
  /**
   * Timestamps are kept as raw strings; nothing in this class parses or checks their format.
   */
  @SerializedName(value = "created_time")
  private String createdTime;
  @SerializedName(value = "changed_time")
  private String changedTime;
  @SerializedName(value = "published_time")
  private String publishedTime;
  /**
   * Primitive booleans default to false, so an absent is_published key reads the same as an
   * explicit false; the same holds for financiable and nutritional.
   */
  @SerializedName(value = "is_published")
  private boolean published;
  @SerializedName(value = "moderation_state")
  private String moderationState;
  @SerializedName(value = "title")
  private String title;
  /**
   * Kept as the raw string received; no URL handling happens here.
   */
  @SerializedName(value = "image")
  private String image;
  @SerializedName(value = "is_financiable")
  private boolean financiable;
  @SerializedName(value = "featured_text")
  private String featuredText;
  /**
   * Lists stay null when their key is missing; an empty JSON array gives an empty list instead,
   * and the two are not equal under equals.
   */
  @SerializedName(value = "allergens")
  private List<String> allergens;
  /**
   * Each element is a ContribInfoResponse, so list equality depends on that class's label/value
   * comparison.
   */
  @SerializedName(value = "contrib_info")
  private List<ContribInfoResponse> contribInfo;
  @SerializedName(value = "body")
  private String body;
  @SerializedName(value = "body_notes")
  private String bodyNotes;
  @SerializedName(value = "contrib_text")
  private String contribText;
  /**
   * Elements are ContributionsResponse entries compared by all four of their fields.
   */
  @SerializedName(value = "contributions")
  private List<ContributionsResponse> contributions;
  @SerializedName(value = "contrib_extra_text")
  private String contribExtraText;
  @SerializedName(value = "contrib_notes")
  private String contribNotes;
  @SerializedName(value = "is_nutritional")
  private boolean nutritional;
  /**
   * A single nested object rather than a list; null if the reply has no such block.
   */
  @SerializedName(value = "presentations_component")
  private PresentationsGroupResponse presentationsComponent;
  /**
   * The nutrition table arrives as a single string, not as structured rows.
   */
  @SerializedName(value = "nutrition_table")
  private String nutritionTable;
  /**
   * Each AdditionalInfoResponse adds its title, text and notes to this object's equality and hash.
   */
  @SerializedName(value = "additional_info")
  private List<AdditionalInfoResponse> additionalInfo;
  @SerializedName(value = "general_notes")
  private String generalNotes;
  /**
   * Related items are plain strings; this class does not resolve them to other responses.
   */
  @SerializedName(value = "related_products")
  private List<String> relatedProducts;
  @SerializedName(value = "related_biblio")
  private List<String> relatedBiblio;
  @SerializedName(value = "cookbook")
  private String cookbook;

  /**
   * Getters return the stored references, so a list obtained here is the same list that equals and
   * hashCode read.
   */
  public final String getProductId() {
    return productId;
  }
  public final String getCreatedTime() {
    return createdTime;
  }
  public final String getChangedTime() {
    return changedTime;
  }
  public final String getPublishedTime() {
    return publishedTime;
  }
  public final boolean isPublished() {
    return published;
  }
  public final String getModerationState() {
    return moderationState;
  }
  public final String getTitle() {
    return title;
  }
  public final String getImage() {
    return image;
  }
  public final boolean isFinanciable() {
    return financiable;
  }
  public final String getFeaturedText() {
    return featuredText;
  }
  public final List<String> getAllergens() {
    return allergens;
  }
  public final List<ContribInfoResponse> getContribInfo() {
    return contribInfo;
  }
  public final String getBody() {
    return body;
  }
  public final String getBodyNotes() {
    return bodyNotes;
  }
  public final String getContribText() {
    return contribText;
  }
  public final List<ContributionsResponse> getContributions() {
    return contributions;
  }
  public final String getContribExtraText() {
    return contribExtraText;
  }
  public final String getContribNotes() {
    return contribNotes;
  }
  public final boolean isNutritional() {
    return nutritional;
  }
  public final PresentationsGroupResponse getPresentationsComponent() {
    return presentationsComponent;
  }
  public final String getNutritionTable() {
    return nutritionTable;
  }
  public final List<AdditionalInfoResponse> getAdditionalInfo() {
    return additionalInfo;
  }
  public final String getGeneralNotes() {
    return generalNotes;
  }
  public final List<String> getRelatedProducts() {
    return relatedProducts;
  }
  public final List<String> getRelatedBiblio() {
    return relatedBiblio;
  }
  public final String getCookbook() {
    return cookbook;
  }

  /**
   * A field added to the class must be added here and in hashCode together, or equal objects could
   * hash differently.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof ProductDetailResponse) {
      ProductDetailResponse otherDto = (ProductDetailResponse)other;

      // Primitive flags are compared with == and every other field with the null-safe
      // Intrinsics.areEqual. The && chain stops at the first mismatch, so a differing id skips all
      // nested list and component comparisons.
      if (Intrinsics.areEqual((Object)productId, (Object)otherDto.productId) &&
          Intrinsics.areEqual((Object)createdTime, (Object)otherDto.createdTime) &&
          Intrinsics.areEqual((Object)changedTime, (Object)otherDto.changedTime) &&
          Intrinsics.areEqual((Object)publishedTime, (Object)otherDto.publishedTime) &&
          published == otherDto.published &&
          Intrinsics.areEqual((Object)moderationState, (Object)otherDto.moderationState) &&
          Intrinsics.areEqual((Object)title, (Object)otherDto.title) &&
          Intrinsics.areEqual((Object)image, (Object)otherDto.image) &&
          financiable == otherDto.financiable &&
          Intrinsics.areEqual((Object)featuredText, (Object)otherDto.featuredText) &&
          Intrinsics.areEqual(allergens, otherDto.allergens) &&
          Intrinsics.areEqual(contribInfo, otherDto.contribInfo) &&
          Intrinsics.areEqual((Object)body, (Object)otherDto.body) &&
          Intrinsics.areEqual((Object)bodyNotes, (Object)otherDto.bodyNotes) &&
          Intrinsics.areEqual((Object)contribText, (Object)otherDto.contribText) &&
          Intrinsics.areEqual(contributions, otherDto.contributions) &&
          Intrinsics.areEqual((Object)contribExtraText, (Object)otherDto.contribExtraText) &&
          Intrinsics.areEqual((Object)contribNotes, (Object)otherDto.contribNotes) &&
          nutritional == otherDto.nutritional &&
          Intrinsics.areEqual(presentationsComponent, otherDto.presentationsComponent) &&
          Intrinsics.areEqual((Object)nutritionTable, (Object)otherDto.nutritionTable) &&
          Intrinsics.areEqual(additionalInfo, otherDto.additionalInfo) &&
          Intrinsics.areEqual((Object)generalNotes, (Object)otherDto.generalNotes) &&
          Intrinsics.areEqual(relatedProducts, otherDto.relatedProducts) &&
          Intrinsics.areEqual(relatedBiblio, otherDto.relatedBiblio) &&
          Intrinsics.areEqual((Object)cookbook, (Object)otherDto.cookbook))
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from the id hash. For each later field in declaration order, it multiplies by 31 and
    // adds that field's hash, with null as 0 and booleans as 1 or 0.
    int result = productId != null ?  productId.hashCode() : 0;
    result = result * 31 + ( createdTime != null ?  createdTime.hashCode() : 0);
    result = result * 31 + ( changedTime != null ?  changedTime.hashCode() : 0);
    result = result * 31 + ( publishedTime != null ?  publishedTime.hashCode() : 0);
    // Worked start: id "1" hashes to 49. The three null timestamps then give 1519, 47089 and
    // 1459759, and published true gives 1459759*31+1 = 45252530.
    result = result * 31 + (published ? 1 : 0);
    result = result * 31 + ( moderationState != null ?  moderationState.hashCode() : 0);
    result = result * 31 + ( title != null ?  title.hashCode() : 0);
    result = result * 31 + ( image != null ?  image.hashCode() : 0);
    result = result * 31 + (financiable ? 1 : 0);
    result = result * 31 + ( featuredText != null ?  featuredText.hashCode() : 0);
    // Further multiplications overflow int and wrap silently, which is acceptable for hash codes.
    result = result * 31 + ( allergens != null ?  allergens.hashCode() : 0);
    result = result * 31 + ( contribInfo != null ?  contribInfo.hashCode() : 0);
    result = result * 31 + ( body != null ?  body.hashCode() : 0);
    result = result * 31 + ( bodyNotes != null ?  bodyNotes.hashCode() : 0);
    result = result * 31 + ( contribText != null ?  contribText.hashCode() : 0);
    result = result * 31 + ( contributions != null ?  contributions.hashCode() : 0);
    result = result * 31 + ( contribExtraText != null ?  contribExtraText.hashCode() : 0);
    result = result * 31 + ( contribNotes != null ?  contribNotes.hashCode() : 0);
    result = result * 31 + (nutritional ? 1 : 0);
    // Hashes the whole presentations tree through the nested classes' hashCode methods.
    result = result * 31 + ( presentationsComponent != null ?  presentationsComponent.hashCode() : 0);
    result = result * 31 + ( nutritionTable != null ?  nutritionTable.hashCode() : 0);
    result = result * 31 + ( additionalInfo != null ?  additionalInfo.hashCode() : 0);
    result = result * 31 + ( generalNotes != null ?  generalNotes.hashCode() : 0);
    result = result * 31 + ( relatedProducts != null ?  relatedProducts.hashCode() : 0);
    result = result * 31 + ( relatedBiblio != null ?  relatedBiblio.hashCode() : 0);
    return result * 31 + ( cookbook != null ?  cookbook.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints every field, including nested objects through their own toString, so long body texts
    // appear in full in any log line built from it.
    return "VademecumV2ProductDetailResponse(id=" + productId + ", createdTime="
        + createdTime + ", changedTime=" + changedTime + ", publishedTime=" + publishedTime
        + ", isPublished=" + published + ", moderationState=" + moderationState
        + ", title=" + title + ", image=" + image + ", isFinanciable=" + financiable
        + ", featuredText=" + featuredText + ", allergens=" + allergens + ", contribInfo="
        + contribInfo + ", body=" + body + ", bodyNotes=" + bodyNotes + ", contribText="
        + contribText + ", contributions=" + contributions + ", contribExtraText="
        + contribExtraText + ", contribNotes=" + contribNotes + ", isNutritional="
        + nutritional + ", presentationsComponent=" + presentationsComponent
        + ", nutritionTable=" + nutritionTable + ", additionalInfo=" + additionalInfo
        + ", generalNotes=" + generalNotes + ", relatedProducts=" + relatedProducts
        + ", relatedBiblio=" + relatedBiblio + ", cookbook=" + cookbook + ")";
  }
}
