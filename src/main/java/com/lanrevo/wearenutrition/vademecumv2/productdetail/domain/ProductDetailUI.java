/*
 * Holds twenty-six values describing one product detail view: strings, three boolean flags,
 * several lists and one nested PresentationsGroupUI. An instance is filled once through the
 * constructor, and no field is ever reassigned because all are final and there are no setters.
 * Getters hand out the stored values as they are. equals, hashCode and toString each walk all
 * twenty-six fields in declaration order, so two instances count as equal only when every field
 * matches.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * createdTime, changedTime, publishedTime and moderationState have no getter, but they still count
 * in equals, hashCode and toString.
 */
public final class ProductDetailUI {
    private final String id;

    private final String createdTime;

    private final String changedTime;

    private final String publishedTime;

    /**
     * This is a primitive, so unlike the reference fields it can never be null. equals compares it
     * with != and hashCode adds 1 for true and 0 for false.
     */
    private final boolean isPublished;

    private final String moderationState;

    private final String title;

    private final String image;

    private final boolean isFinanciable;

    private final String featuredText;

    /**
     * This is one of the four lists the constructor guarantees to be non-null. The reference is
     * stored as passed, so if the caller's list is mutable, later changes to it show up through
     * the getter, equals and hashCode.
     */
    private final List<String> allergens;

    /**
     * The constructor does not check this list, so getContribInfo can return null. equals treats
     * null and an empty list as different values.
     */
    private final List<ContribInfoUI> contribInfo;

    private final String body;

    private final String bodyNotes;

    private final String contribText;

    private final String contribNotes;

    private final List<ContributionsUI> contributions;

    private final String contribExtraText;

    private final boolean isNutritional;

    /**
     * This nested value is compared with its own equals and hashed with its own hashCode. It may
     * be null, in which case it hashes as 0.
     */
    private final PresentationsGroupUI presentationsComponent;

    private final String nutritionTable;

    private final List<AdditionalInfoUI> additionalInfo;

    private final String generalNotes;

    private final List<String> relatedProducts;

    private final List<String> relatedBiblio;

    private final String cookbook;

    /**
     * Only id and the four lists allergens, additionalInfo, relatedProducts and relatedBiblio go
     * through checkNotNullParameter. Every other reference argument is stored without it. hashCode counts a null
     * field as 0, and toString prints it as "null".
     */
    public ProductDetailUI(String id, String createdTime, String changedTime, String publishedTime, boolean isPublished, String moderationState, String title, String image, boolean isFinanciable, String featuredText, List<String> allergens, List<ContribInfoUI> contribInfo, String body, String bodyNotes, String contribText, String contribNotes, List<ContributionsUI> contributions, String contribExtraText, boolean isNutritional, PresentationsGroupUI presentationsComponent, String nutritionTable, List<AdditionalInfoUI> additionalInfo, String generalNotes, List<String> relatedProducts, List<String> relatedBiblio, String cookbook) {
        // These checks run before any field is assigned. A null id or a null required list throws
        // with that parameter's name, and no object is created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(allergens, "allergens");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(relatedProducts, "relatedProducts");
        Intrinsics.checkNotNullParameter(relatedBiblio, "relatedBiblio");
        // Each argument is stored exactly as given, with no copying, trimming or default values.
        this.id = id;
        this.createdTime = createdTime;
        this.changedTime = changedTime;
        this.publishedTime = publishedTime;
        this.isPublished = isPublished;
        this.moderationState = moderationState;
        this.title = title;
        this.image = image;
        this.isFinanciable = isFinanciable;
        this.featuredText = featuredText;
        this.allergens = allergens;
        this.contribInfo = contribInfo;
        this.body = body;
        this.bodyNotes = bodyNotes;
        this.contribText = contribText;
        this.contribNotes = contribNotes;
        this.contributions = contributions;
        this.contribExtraText = contribExtraText;
        this.isNutritional = isNutritional;
        this.presentationsComponent = presentationsComponent;
        this.nutritionTable = nutritionTable;
        this.additionalInfo = additionalInfo;
        this.generalNotes = generalNotes;
        this.relatedProducts = relatedProducts;
        this.relatedBiblio = relatedBiblio;
        this.cookbook = cookbook;
    }

    /**
     * This is never null, given the constructor check.
     */
    public final String getId() {
        return this.id;
    }

    public final boolean isPublished() {
        return this.isPublished;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean isFinanciable() {
        return this.isFinanciable;
    }

    public final String getFeaturedText() {
        return this.featuredText;
    }

    /**
     * Returns the same list the constructor received, not a copy.
     */
    public final List<String> getAllergens() {
        return this.allergens;
    }

    public final List<ContribInfoUI> getContribInfo() {
        return this.contribInfo;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getBodyNotes() {
        return this.bodyNotes;
    }

    public final String getContribText() {
        return this.contribText;
    }

    public final String getContribNotes() {
        return this.contribNotes;
    }

    public final List<ContributionsUI> getContributions() {
        return this.contributions;
    }

    public final String getContribExtraText() {
        return this.contribExtraText;
    }

    public final boolean isNutritional() {
        return this.isNutritional;
    }

    public final PresentationsGroupUI getPresentationsComponent() {
        return this.presentationsComponent;
    }

    public final String getNutritionTable() {
        return this.nutritionTable;
    }

    public final List<AdditionalInfoUI> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getGeneralNotes() {
        return this.generalNotes;
    }

    /**
     * This is non-null per the constructor, but it may be empty.
     */
    public final List<String> getRelatedProducts() {
        return this.relatedProducts;
    }

    public final List<String> getRelatedBiblio() {
        return this.relatedBiblio;
    }

    public final String getCookbook() {
        return this.cookbook;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise any object that is not a
        // ProductDetailUI, null included, returns false.
        if (this != obj) {
            if (!(obj instanceof ProductDetailUI)) {
                return false;
            }
            ProductDetailUI productDetailUI = (ProductDetailUI) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // value. Strings therefore compare by content and lists element by element in order.
            // The chain stops at the first field that differs.
            if (!Intrinsics.areEqual(this.id, productDetailUI.id) || !Intrinsics.areEqual(this.createdTime, productDetailUI.createdTime) || !Intrinsics.areEqual(this.changedTime, productDetailUI.changedTime) || !Intrinsics.areEqual(this.publishedTime, productDetailUI.publishedTime) || this.isPublished != productDetailUI.isPublished || !Intrinsics.areEqual(this.moderationState, productDetailUI.moderationState) || !Intrinsics.areEqual(this.title, productDetailUI.title) || !Intrinsics.areEqual(this.image, productDetailUI.image) || this.isFinanciable != productDetailUI.isFinanciable || !Intrinsics.areEqual(this.featuredText, productDetailUI.featuredText) || !Intrinsics.areEqual(this.allergens, productDetailUI.allergens) || !Intrinsics.areEqual(this.contribInfo, productDetailUI.contribInfo) || !Intrinsics.areEqual(this.body, productDetailUI.body) || !Intrinsics.areEqual(this.bodyNotes, productDetailUI.bodyNotes) || !Intrinsics.areEqual(this.contribText, productDetailUI.contribText) || !Intrinsics.areEqual(this.contribNotes, productDetailUI.contribNotes) || !Intrinsics.areEqual(this.contributions, productDetailUI.contributions) || !Intrinsics.areEqual(this.contribExtraText, productDetailUI.contribExtraText) || this.isNutritional != productDetailUI.isNutritional || !Intrinsics.areEqual(this.presentationsComponent, productDetailUI.presentationsComponent) || !Intrinsics.areEqual(this.nutritionTable, productDetailUI.nutritionTable) || !Intrinsics.areEqual(this.additionalInfo, productDetailUI.additionalInfo) || !Intrinsics.areEqual(this.generalNotes, productDetailUI.generalNotes) || !Intrinsics.areEqual(this.relatedProducts, productDetailUI.relatedProducts) || !Intrinsics.areEqual(this.relatedBiblio, productDetailUI.relatedBiblio) || !Intrinsics.areEqual(this.cookbook, productDetailUI.cookbook)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31, with n
        // and n2 taking turns as the accumulator. Null counts as 0. Example: if id hashes to 1 and
        // every other field is null or false, the result is 31^25 wrapped to int, because id is
        // multiplied by 31 once for each of the 25 later fields.
        String string = this.id;
        int n = (string != null ? string.hashCode() : 0) * 31;
        string = this.createdTime;
        int n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        string = this.changedTime;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        string = this.publishedTime;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        // A boolean enters as 1 or 0 here rather than through Boolean.hashCode.
        n = (n2 + (this.isPublished ? 1 : 0)) * 31;
        string = this.moderationState;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        string = this.title;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        string = this.image;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        n = (n2 + (this.isFinanciable ? 1 : 0)) * 31;
        string = this.featuredText;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        List list = this.allergens;
        n = ((list != null ? list.hashCode() : 0) + n2) * 31;
        list = this.contribInfo;
        n2 = ((list != null ? list.hashCode() : 0) + n) * 31;
        string = this.body;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        string = this.bodyNotes;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        string = this.contribText;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        string = this.contribNotes;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        list = this.contributions;
        n = ((list != null ? list.hashCode() : 0) + n2) * 31;
        string = this.contribExtraText;
        n2 = ((string != null ? string.hashCode() : 0) + n) * 31;
        n = (n2 + (this.isNutritional ? 1 : 0)) * 31;
        PresentationsGroupUI productDetailPresentationsGroup = this.presentationsComponent;
        n2 = ((productDetailPresentationsGroup != null ? productDetailPresentationsGroup.hashCode() : 0) + n) * 31;
        string = this.nutritionTable;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        list = this.additionalInfo;
        n2 = ((list != null ? list.hashCode() : 0) + n) * 31;
        string = this.generalNotes;
        n = ((string != null ? string.hashCode() : 0) + n2) * 31;
        list = this.relatedProducts;
        n2 = ((list != null ? list.hashCode() : 0) + n) * 31;
        list = this.relatedBiblio;
        n = ((list != null ? list.hashCode() : 0) + n2) * 31;
        string = this.cookbook;
        // cookbook, the last field, is added with no multiply by 31 after it.
        n2 = string != null ? string.hashCode() : 0;
        return n + n2;
    }

    @Override
    public String toString() {
        // Every field is printed, nulls as null and lists through their own toString. The label at
        // the front reads VademecumV2ProductDetailUI rather than the class name, which matters
        // when searching logs.
        return "VademecumV2ProductDetailUI(id=" + this.id + ", createdTime=" + this.createdTime + ", changedTime=" + this.changedTime + ", publishedTime=" + this.publishedTime + ", isPublished=" + this.isPublished + ", moderationState=" + this.moderationState + ", title=" + this.title + ", image=" + this.image + ", isFinanciable=" + this.isFinanciable + ", featuredText=" + this.featuredText + ", allergens=" + this.allergens + ", contribInfo=" + this.contribInfo + ", body=" + this.body + ", bodyNotes=" + this.bodyNotes + ", contribText=" + this.contribText + ", contribNotes=" + this.contribNotes + ", contributions=" + this.contributions + ", contribExtraText=" + this.contribExtraText + ", isNutritional=" + this.isNutritional + ", presentationsComponent=" + this.presentationsComponent + ", nutritionTable=" + this.nutritionTable + ", additionalInfo=" + this.additionalInfo + ", generalNotes=" + this.generalNotes + ", relatedProducts=" + this.relatedProducts + ", relatedBiblio=" + this.relatedBiblio + ", cookbook=" + this.cookbook + ")";
    }
}
