/*
 * Holds one news item as Gson reads it from the list response, with JSON names such as main_image
 * and created_time mapped onto fields. The repository receives a list of these, and
 * NewsResponseMapper.mapToNewsList turns that list into a NewsList. Nothing in the class assigns a
 * field, so each keeps its default (null, or false for published) unless the JSON supplies it.
 * Equality and hashing cover all eleven fields.
 */
package com.lanrevo.wearenutrition.news.remote.model;

import com.google.gson.annotations.SerializedName;
import com.lanrevo.wearenutrition.common.response.image.ImageResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.DocumentResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("main_image")
    private ImageResponse mainImage;
    @SerializedName("body")
    private String body;
    @SerializedName("document")
    private DocumentResponse document;
    /**
     * Pathology ids arrive as strings here, while NewsRequest sends pathologies as integers.
     */
    @SerializedName("pathologies")
    private List<String> pathologies;
    @SerializedName("link")
    private String link;
    @SerializedName("images")
    private List<ImageResponse> images;
    @SerializedName("created_time")
    private String createdTime;
    /**
     * A missing is_published key leaves this false.
     */
    @SerializedName("is_published")
    private boolean published;
    /**
     * There is no getter for this field; within this class only equals, hashCode and toString read
     * it.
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

    public final DocumentResponse getDocument() {
        return this.document;
    }

    /**
     * Returns the list held by the field itself, or null if the JSON had none.
     */
    public final List<String> getPathologies() {
        return this.pathologies;
    }

    public final String getLink() {
        return this.link;
    }

    public final List<ImageResponse> getImages() {
        return this.images;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final boolean isPublished() {
        return this.published;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NewsResponse) {
                NewsResponse that = (NewsResponse)other;
                // Fields are compared in declaration order with null-safe areEqual, so two items
                // are equal only if every field matches, including moderationState.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.title, (Object) that.title) && Intrinsics.areEqual(this.mainImage, that.mainImage) && Intrinsics.areEqual((Object) this.body, (Object) that.body) && Intrinsics.areEqual(this.document, that.document) && Intrinsics.areEqual(this.pathologies, that.pathologies) && Intrinsics.areEqual((Object) this.link, (Object) that.link) && Intrinsics.areEqual(this.images, that.images) && Intrinsics.areEqual((Object) this.createdTime, (Object) that.createdTime) && this.published == that.published && Intrinsics.areEqual((Object) this.moderationState, (Object) that.moderationState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int moderationStateHash = 0;
        // Each step adds the next field's hash (0 for null) and multiplies by 31. Example: with
        // every field null and published true, each step gives 0 and the end is (0 + 1) * 31 + 0 =
        // 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        ImageResponse mainImage = this.mainImage;
        result = (result + (mainImage != null ? mainImage.hashCode() : 0)) * 31;
        String body = this.body;
        result = (result + (body != null ? body.hashCode() : 0)) * 31;
        DocumentResponse document = this.document;
        result = (result + (document != null ? document.hashCode() : 0)) * 31;
        List<String> pathologies = this.pathologies;
        result = (result + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        List<ImageResponse> images = this.images;
        result = (result + (images != null ? images.hashCode() : 0)) * 31;
        String createdTime = this.createdTime;
        result = (result + (createdTime != null ? createdTime.hashCode() : 0)) * 31;
        // published adds 1 when true and 0 when false.
        int published = this.published ? 1 : 0;

        String moderationState = this.moderationState;
        if (moderationState != null) {
            moderationStateHash = moderationState.hashCode();
        }

        return (result + published) * 31 + moderationStateHash;
    }

    @Override
    public String toString() {
        return "NewsResponse(id=" + this.id + ", title=" + this.title + ", mainImage=" + this.mainImage + ", body=" + this.body + ", document=" + this.document + ", pathologies=" + this.pathologies + ", link=" + this.link + ", images=" + this.images + ", createDate=" + this.createdTime + ", published=" + this.published + ", moderationState=" + this.moderationState + ")";
    }
}
