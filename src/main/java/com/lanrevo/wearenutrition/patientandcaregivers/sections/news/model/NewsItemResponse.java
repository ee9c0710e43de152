/*
 * Mirrors one news item as Gson decodes it from the endpoint's response array: id, title, body,
 * section, pathology ids, a nested image and document, a published flag and a moderation state.
 * The class declares no constructor, so instances start from the implicit no-arg one and Gson
 * fills the fields. Keys missing from the JSON leave references null and published false. Outside
 * code reads the data through getters only, and equals, hashCode and toString span all nine
 * fields.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.common.response.image.ImageResponse;

import java.util.List;

public final class NewsItemResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Decoded as a nested ImageResponse object rather than a string, so its own Gson mapping
     * decides which keys it reads.
     */
    @SerializedName("main_image")
    private ImageResponse mainImage;
    @SerializedName("body")
    private String body;
    @SerializedName("patient_section")
    private String patientSection;
    @SerializedName("pathologies")
    private List<String> pathologies;
    /**
     * Uses DocumentResponse, which reads its own "document" key inside this nested object.
     */
    @SerializedName("document")
    private DocumentResponse document;
    /**
     * A primitive, so an absent or null "is_published" key leaves it false rather than null.
     */
    @SerializedName("is_published")
    private boolean published;
    /**
     * Has no getter; the value shows up only through equals, hashCode and toString.
     */
    @SerializedName("moderation_state")
    private String moderationState;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ImageResponse getMainImage() {
        return this.mainImage;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getPatientSection() {
        return this.patientSection;
    }

    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final DocumentResponse getDocument() {
        return this.document;
    }

    public final boolean isPublished() {
        return this.published;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsItemResponse) {
                NewsItemResponse that = (NewsItemResponse)other;
                // All nine fields must match. The boolean is compared with == and the rest
                // null-safely through Intrinsics.areEqual.
                if (Intrinsics.areEqual((Object)this.id, (Object)that.id) && Intrinsics.areEqual((Object)this.title, (Object)that.title) && Intrinsics.areEqual((Object)this.mainImage, (Object)that.mainImage) && Intrinsics.areEqual((Object)this.body, (Object)that.body) && Intrinsics.areEqual((Object)this.patientSection, (Object)that.patientSection) && Intrinsics.areEqual((Object)this.pathologies, (Object)that.pathologies) && Intrinsics.areEqual((Object)this.document, (Object)that.document) && this.published == that.published && Intrinsics.areEqual((Object)this.moderationState, (Object)that.moderationState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and uses 0 for each null reference,
     * matching the field set equals compares.
     */
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.title;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        ImageResponse image = this.mainImage;
        int step = (partial + (image != null ? image.hashCode() : 0)) * 31;
        text = this.body;
        partial = (step + (text != null ? text.hashCode() : 0)) * 31;
        text = this.patientSection;
        partial = (partial + (text != null ? text.hashCode() : 0)) * 31;
        List list = this.pathologies;
        step = (partial + (list != null ? list.hashCode() : 0)) * 31;
        DocumentResponse documentResponse = this.document;
        partial = (step + (documentResponse != null ? documentResponse.hashCode() : 0)) * 31;
        boolean publishedFlag = this.published;
        // Maps the flag to 1 for true and 0 for false, so published adds at most 1 before the
        // final multiply.
        int publishedHash = publishedFlag ? 1 : 0;
        if (publishedHash != 0) {
            publishedHash = 1;
        }

        text = this.moderationState;
        // Example: if only published is true and everything else is null, partial is 0, so the
        // result is (0 + 1) * 31 + 0 = 31.
        return (partial + publishedHash) * 31 + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "NewsItemResponse(id=" + this.id + ", title=" + this.title + ", mainImage=" + this.mainImage + ", body=" + this.body + ", patientSection=" + this.patientSection + ", pathologies=" + this.pathologies + ", document=" + this.document + ", published=" + this.published + ", moderationState=" + this.moderationState + ")";
    }
}
