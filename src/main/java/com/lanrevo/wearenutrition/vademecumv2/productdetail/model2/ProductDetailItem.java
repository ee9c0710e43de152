package com.lanrevo.wearenutrition.vademecumv2.productdetail.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class definition of a Vademecum V2 product detail item
 */
public final class ProductDetailItem {
	/**
	 * Required: the constructor rejects a null id.
	 */
	private final String id;
	private final String createdTime;
	private final String changedTime;
	private final String publishedTime;
	/**
	 * This is a primitive flag, set from the isPublished argument, so it always has a value; the
	 * same holds for financiable and nutritional.
	 */
	private final boolean published;
	private final String moderationState;
	private final String title;
	private final String image;
	private final boolean financiable;
	private final String featuredText;
	/**
	 * Required and never null, though it may be empty.
	 */
	private final List<String> allergens;
	/**
	 * May be null, and the mapper keeps null as null rather than turning it into an empty list.
	 */
	private final List<ContribInfo> contribInfo;
	private final String body;
	private final String bodyNotes;
	private final String contribText;
	private final String contribNotes;
	/**
	 * May be null, with the same null-preserving treatment in the mapper as contribInfo.
	 */
	private final List<Contribution> contributions;
	private final String contribExtraText;
	private final boolean nutritional;
	/**
	 * May be null, meaning there is no presentations section; the mapper then passes null on.
	 */
	private final PresentationsComponent presentationsComponent;
	private final String nutritionTable;
	/**
	 * Required and never null, which lets the mapper iterate it without a check.
	 */
	private final List<AdditionalInfo> additionalInfo;
	private final String generalNotes;
	private final List<String> relatedProducts;
	private final List<String> relatedBiblio;
	private final String cookbook;

	/**
	 * Checks the five required references before assigning anything, so a failed check leaves no
	 * partly filled object behind; the remaining arguments are stored unchecked. List arguments
	 * are kept as the same objects, so later changes made by the caller show through the getters.
	 */
	public ProductDetailItem(
			String id,
			String createdTime,
			String changedTime,
			String publishedTime,
			boolean isPublished,
			String moderationState,
			String title,
			String image,
			boolean isFinanciable,
			String featuredText,
			List<String> allergens,
			List<ContribInfo> contribInfo,
			String body,
			String bodyNotes,
			String contribText,
			String contribNotes,
			List<Contribution> contributions,
			String contribExtraText,
			boolean isNutritional,
			PresentationsComponent presentationsComponent,
			String nutritionTable,
			List<AdditionalInfo> additionalInfo,
			String generalNotes,
			List<String> relatedProducts,
			List<String> relatedBiblio,
			String cookbook) {
		// Each check fails with an exception that names the offending parameter.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(allergens, "allergens");
		Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
		Intrinsics.checkNotNullParameter(relatedProducts, "relatedProducts");
		Intrinsics.checkNotNullParameter(relatedBiblio, "relatedBiblio");
		this.id = id;
		this.createdTime = createdTime;
		this.changedTime = changedTime;
		this.publishedTime = publishedTime;
		this.published = isPublished;
		this.moderationState = moderationState;
		this.title = title;
		this.image = image;
		this.financiable = isFinanciable;
		this.featuredText = featuredText;
		this.allergens = allergens;
		this.contribInfo = contribInfo;
		this.body = body;
		this.bodyNotes = bodyNotes;
		this.contribText = contribText;
		this.contribNotes = contribNotes;
		this.contributions = contributions;
		this.contribExtraText = contribExtraText;
		this.nutritional = isNutritional;
		this.presentationsComponent = presentationsComponent;
		this.nutritionTable = nutritionTable;
		this.additionalInfo = additionalInfo;
		this.generalNotes = generalNotes;
		this.relatedProducts = relatedProducts;
		this.relatedBiblio = relatedBiblio;
		this.cookbook = cookbook;
	}

	public final String getId() {
		return this.id;
	}

	public final String getCreatedTime() {
		return this.createdTime;
	}

	public final String getChangedTime() {
		return this.changedTime;
	}

	public final String getPublishedTime() {
		return this.publishedTime;
	}

	public final boolean isPublished() {
		return this.published;
	}

	public final String getModerationState() {
		return this.moderationState;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getImage() {
		return this.image;
	}

	public final boolean isFinanciable() {
		return this.financiable;
	}

	public final String getFeaturedText() {
		return this.featuredText;
	}

	/**
	 * Never null, given the constructor check.
	 */
	public final List<String> getAllergens() {
		return this.allergens;
	}

	/**
	 * May return null, so callers must check before iterating, as the mapper does.
	 */
	public final List<ContribInfo> getContribInfo() {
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

	public final List<Contribution> getContributions() {
		return this.contributions;
	}

	public final String getContribExtraText() {
		return this.contribExtraText;
	}

	public final boolean isNutritional() {
		return this.nutritional;
	}

	public final PresentationsComponent getPresentationsComponent() {
		return this.presentationsComponent;
	}

	public final String getNutritionTable() {
		return this.nutritionTable;
	}

	/**
	 * Never null, though it may be empty.
	 */
	public final List<AdditionalInfo> getAdditionalInfo() {
		return this.additionalInfo;
	}

	public final String getGeneralNotes() {
		return this.generalNotes;
	}

	public final List<String> getRelatedProducts() {
		return this.relatedProducts;
	}

	public final List<String> getRelatedBiblio() {
		return this.relatedBiblio;
	}

	public final String getCookbook() {
		return this.cookbook;
	}

	/**
	 * Two records are equal when they are the same reference, or when the other is a
	 * ProductDetailItem whose 26 fields all match. Object fields are compared null-safely, so both
	 * null counts as a match, and flags are compared with ==. Lists compare through their own
	 * equals, so element order matters.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ProductDetailItem) {
				ProductDetailItem item = (ProductDetailItem)other;
				// The && chain stops at the first field that differs, starting with id.
				if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.createdTime, item.createdTime) && Intrinsics.areEqual(this.changedTime, item.changedTime) && Intrinsics.areEqual(this.publishedTime, item.publishedTime) && this.published == item.published && Intrinsics.areEqual(this.moderationState, item.moderationState) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.image, item.image) && this.financiable == item.financiable && Intrinsics.areEqual(this.featuredText, item.featuredText) && Intrinsics.areEqual(this.allergens, item.allergens) && Intrinsics.areEqual(this.contribInfo, item.contribInfo) && Intrinsics.areEqual(this.body, item.body) && Intrinsics.areEqual(this.bodyNotes, item.bodyNotes) && Intrinsics.areEqual(this.contribText, item.contribText) && Intrinsics.areEqual(this.contribNotes, item.contribNotes) && Intrinsics.areEqual(this.contributions, item.contributions) && Intrinsics.areEqual(this.contribExtraText, item.contribExtraText) && this.nutritional == item.nutritional && Intrinsics.areEqual(this.presentationsComponent, item.presentationsComponent) && Intrinsics.areEqual(this.nutritionTable, item.nutritionTable) && Intrinsics.areEqual(this.additionalInfo, item.additionalInfo) && Intrinsics.areEqual(this.generalNotes, item.generalNotes) && Intrinsics.areEqual(this.relatedProducts, item.relatedProducts) && Intrinsics.areEqual(this.relatedBiblio, item.relatedBiblio) && Intrinsics.areEqual(this.cookbook, item.cookbook)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Combines the fields in the same order as equals. Each step adds one field's hash, with 0 for
	 * null and 1 or 0 for a flag, and then multiplies by 31, letting int overflow wrap. The last
	 * field is added without a final multiply. For example, with only id set (hash h) and every
	 * other field null or false, the result is h times 31 to the power 25.
	 */
	@Override
	public int hashCode() {
		int result = (this.id != null ? this.id.hashCode() : 0) * 31;
		result = (result + (this.createdTime != null ? this.createdTime.hashCode() : 0)) * 31;
		result = (result + (this.changedTime != null ? this.changedTime.hashCode() : 0)) * 31;
		result = (result + (this.publishedTime != null ? this.publishedTime.hashCode() : 0)) * 31;
		// A flag adds 1 when true and 0 when false.
		result = (result + (this.published ? 1 : 0)) * 31;
		result = (result + (this.moderationState != null ? this.moderationState.hashCode() : 0)) * 31;
		result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
		result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
		result = (result + (this.financiable ? 1 : 0)) * 31;
		result = (result + (this.featuredText != null ? this.featuredText.hashCode() : 0)) * 31;
		result = (result + (this.allergens != null ? this.allergens.hashCode() : 0)) * 31;
		result = (result + (this.contribInfo != null ? this.contribInfo.hashCode() : 0)) * 31;
		result = (result + (this.body != null ? this.body.hashCode() : 0)) * 31;
		result = (result + (this.bodyNotes != null ? this.bodyNotes.hashCode() : 0)) * 31;
		result = (result + (this.contribText != null ? this.contribText.hashCode() : 0)) * 31;
		result = (result + (this.contribNotes != null ? this.contribNotes.hashCode() : 0)) * 31;
		result = (result + (this.contributions != null ? this.contributions.hashCode() : 0)) * 31;
		result = (result + (this.contribExtraText != null ? this.contribExtraText.hashCode() : 0)) * 31;
		result = (result + (this.nutritional ? 1 : 0)) * 31;
		result = (result + (this.presentationsComponent != null ? this.presentationsComponent.hashCode() : 0)) * 31;
		result = (result + (this.nutritionTable != null ? this.nutritionTable.hashCode() : 0)) * 31;
		result = (result + (this.additionalInfo != null ? this.additionalInfo.hashCode() : 0)) * 31;
		result = (result + (this.generalNotes != null ? this.generalNotes.hashCode() : 0)) * 31;
		result = (result + (this.relatedProducts != null ? this.relatedProducts.hashCode() : 0)) * 31;
		result = (result + (this.relatedBiblio != null ? this.relatedBiblio.hashCode() : 0)) * 31;
		return result + (this.cookbook != null ? this.cookbook.hashCode() : 0);
	}

	/**
	 * Prints every field as name=value under the literal prefix VademecumV2ProductDetailItem,
	 * naming the flags isPublished, isFinanciable and isNutritional. Null fields print as null,
	 * and lists and nested objects print through their own toString.
	 */
	@Override
	public String toString() {
		return "VademecumV2ProductDetailItem(id=" + this.id + ", createdTime=" + this.createdTime + ", changedTime=" + this.changedTime + ", publishedTime=" + this.publishedTime + ", isPublished=" + this.published + ", moderationState=" + this.moderationState + ", title=" + this.title + ", image=" + this.image + ", isFinanciable=" + this.financiable + ", featuredText=" + this.featuredText + ", allergens=" + this.allergens + ", contribInfo=" + this.contribInfo + ", body=" + this.body + ", bodyNotes=" + this.bodyNotes + ", contribText=" + this.contribText + ", contribNotes=" + this.contribNotes + ", contributions=" + this.contributions + ", contribExtraText=" + this.contribExtraText + ", isNutritional=" + this.nutritional + ", presentationsComponent=" + this.presentationsComponent + ", nutritionTable=" + this.nutritionTable + ", additionalInfo=" + this.additionalInfo + ", generalNotes=" + this.generalNotes + ", relatedProducts=" + this.relatedProducts + ", relatedBiblio=" + this.relatedBiblio + ", cookbook=" + this.cookbook + ")";
	}
}
