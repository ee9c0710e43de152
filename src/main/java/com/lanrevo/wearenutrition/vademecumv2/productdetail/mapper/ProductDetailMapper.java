/*
 * Turns a ProductDetailResponse into a ProductDetailItem for the rest of the app. mapDetail reads
 * each scalar field of the response into a local and converts nested lists through private
 * helpers, one per element type: contribution info, contributions, the presentations component
 * with its groups and items, and additional info. The class holds no state and is reached through
 * INSTANCE. Some nested values are null-checked and passed on as null, while others must be
 * present.
 */
package com.lanrevo.wearenutrition.vademecumv2.productdetail.mapper;

import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.AdditionalInfoResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ContribInfoResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ContributionsResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.PresentationGroup;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.PresentationResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.PresentationsGroupResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model.ProductDetailResponse;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.AdditionalInfo;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ContribInfo;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.Contribution;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.Presentation;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.PresentationItem;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.PresentationsComponent;
import com.lanrevo.wearenutrition.vademecumv2.productdetail.model2.ProductDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the remote product detail response to the domain model.
 */
public final class ProductDetailMapper {
    /**
     * This is the only instance, since the constructor is private. The helpers below are also
     * called through it, which is the same as calling them on this.
     */
    public static final ProductDetailMapper INSTANCE = new ProductDetailMapper();

    private ProductDetailMapper() {}

    /**
     * Precondition: from is non-null and getAdditionalInfo returns a non-null list, otherwise a
     * NullPointerException is thrown. contribInfo, contributions and presentationsComponent may be
     * null, and they stay null in the result.
     */
    public final ProductDetailItem mapDetail(ProductDetailResponse from) {
        String id = from.getProductId();
        String lastModified = from.getCreatedTime();
        String created = from.getChangedTime();
        String published = from.getPublishedTime();
        boolean isPublished = from.isPublished();
        String status = from.getModerationState();
        String title = from.getTitle();
        String image = from.getImage();
        boolean isFinanced = from.isFinanciable();
        String presentationText = from.getFeaturedText();
        List<String> allergens = from.getAllergens();
        List<ContribInfoResponse> contributionResponses = from.getContribInfo();
        List<ContribInfo> contribution;
        // A null list maps to null rather than to an empty list, so the result keeps the
        // difference between missing and empty; an empty input gives an empty output.
        if (contributionResponses != null) {
            // The ArrayList is sized to the input to avoid regrowth. Mapping keeps input order, so
            // the third response becomes the third ContribInfo.
            contribution = new ArrayList<>(contributionResponses.size());
            for (ContribInfoResponse item : contributionResponses) {
                contribution.add(INSTANCE.mapTag(item));
            }
        } else {
            contribution = null;
        }
        String indications = from.getBody();
        String nutritionalInfo = from.getBodyNotes();
        String usage = from.getContribText();
        List<ContributionsResponse> contributionRawResponses = from.getContributions();
        List<Contribution> contributionRaw;
        if (contributionRawResponses != null) {
            contributionRaw = new ArrayList<>(contributionRawResponses.size());
            for (ContributionsResponse item : contributionRawResponses) {
                contributionRaw.add(INSTANCE.mapNutrient(item));
            }
        } else {
            contributionRaw = null;
        }
        String contributionHtml = from.getContribExtraText();
        String composition = from.getContribNotes();
        boolean isComplex = from.isNutritional();
        PresentationsGroupResponse presentationsResponse = from.getPresentationsComponent();
        // The whole presentations block, with its nested groups, is mapped only when it is
        // present.
        PresentationsComponent presentations = presentationsResponse != null
                ? INSTANCE.mapSection(presentationsResponse) : null;
        String presentationTable = from.getNutritionTable();
        List<AdditionalInfoResponse> supplementaryInfoResponses = from.getAdditionalInfo();
        // Unlike the lists above, this one is read with no null check, so a response lacking
        // additional info fails here with a NullPointerException.
        List<AdditionalInfo> supplementaryInfo = new ArrayList<>(supplementaryInfoResponses.size());
        for (AdditionalInfoResponse item : supplementaryInfoResponses) {
            supplementaryInfo.add(INSTANCE.mapImage(item));
        }
        String presentationNotes = from.getGeneralNotes();
        List<String> recipeNutritionalInfo = from.getRelatedProducts();
        List<String> accessories = from.getRelatedBiblio();
        String biblio = from.getCookbook();

        // Arguments go by position, so their order must match ProductDetailItem's constructor.
        // Note that composition is passed before contributionRaw, although it is read after it.
        return new ProductDetailItem(
                id,
                lastModified,
                created,
                published,
                isPublished,
                status,
                title,
                image,
                isFinanced,
                presentationText,
                allergens,
                contribution,
                indications,
                nutritionalInfo,
                usage,
                composition,
                contributionRaw,
                contributionHtml,
                isComplex,
                presentations,
                presentationTable,
                supplementaryInfo,
                presentationNotes,
                recipeNutritionalInfo,
                accessories,
                biblio
        );
    }

    /**
     * Each label and value pair maps straight across.
     */
    private final ContribInfo mapTag(ContribInfoResponse from) {
        return new ContribInfo(from.getLabel(), from.getValue());
    }

    /**
     * Copies color, contribution, extra info and value into a Contribution, in that order.
     */
    private final Contribution mapNutrient(ContributionsResponse from) {
        return new Contribution(from.getColor(), from.getContribution(), from.getExtraInfo(), from.getValue());
    }

    /**
     * Null groups give null components; the three text fields are copied unchanged.
     */
    private final PresentationsComponent mapSection(PresentationsGroupResponse from) {
        List<PresentationGroup> groups = from.getGroups();
        List<Presentation> components;
        if (groups != null) {
            components = new ArrayList<>(groups.size());
            for (PresentationGroup group : groups) {
                components.add(INSTANCE.mapGroup(group));
            }
        } else {
            components = null;
        }
        String description = from.getGlobalComment();
        String nomenclatures = from.getNomenclator();
        String nomenclaturesDescription = from.getNomenclatorInfo();
        return new PresentationsComponent(
                components,
                description,
                nomenclatures,
                nomenclaturesDescription
        );
    }

    /**
     * Each group must carry a non-null presentations list, because its size is read directly. Each
     * item goes through mapNutrientValue in order.
     */
    private final Presentation mapGroup(PresentationGroup from) {
        String title = from.getTitle();
        String subTitle = from.getExtraTitle();
        String pageRef = from.getGroupComment();
        List<PresentationResponse> presentationResponses = from.getPresentations();
        List<PresentationItem> presentations = new ArrayList<>(presentationResponses.size());
        for (PresentationResponse item : presentationResponses) {
            presentations.add(INSTANCE.mapNutrientValue(item));
        }
        return new Presentation(
                title,
                subTitle,
                pageRef,
                presentations
        );
    }

    /**
     * Copies the five fields of one presentation response by position, so their order must follow
     * PresentationItem's constructor.
     */
    private final PresentationItem mapNutrientValue(PresentationResponse from) {
        return new PresentationItem(
                from.getText(),
                from.getInfo(),
                from.getContribInfoCode(),
                from.getContribName(),
                from.getContribSap()
        );
    }

    /**
     * Copies the title, text and notes of one additional info entry.
     */
    private final AdditionalInfo mapImage(AdditionalInfoResponse from) {
        return new AdditionalInfo(
                from.getTitle(),
                from.getText(),
                from.getNotes()
        );
    }
}
