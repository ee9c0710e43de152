/*
 * Gson model of one congress event from the events endpoint, later turned into a CongressEvent by
 * CongressResponseMapper. Gson fills the fields from the named JSON keys, so absent keys keep Java
 * defaults: 0 for numbers, false for published, null for objects. equals, hashCode and toString
 * cover all twelve fields, including the two timestamps that have no getters.
 */
package com.lanrevo.wearenutrition.congress.events.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.common.response.image.ImageResponse;
import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.DocumentResponse;

import java.util.List;

/**
 * Model of a congress event from the server. This model is mapped to a
 * {@link com.lanrevo.wearenutrition.congress.event.CongressEvent}
 */
public final class CongressResponse {

    @SerializedName("id")
    private int id;

    /**
     * Has no getter and is not used by the mapper; it only affects equals, hashCode and toString,
     * so otherwise identical events with different creation times compare unequal.
     */
    @SerializedName("created_time")
    private long createdTimestamp;

    /**
     * Like createdTimestamp, read nowhere but equals, hashCode and toString.
     */
    @SerializedName("changed_time")
    private long changedTimestamp;

    @SerializedName("title")
    private String title;

    /**
     * May be null when main_image is absent; the mapper checks for that before reading its uri.
     */
    @SerializedName("main_image")
    private ImageResponse image;

    @SerializedName("body")
    private String body;

    @SerializedName("document")
    private DocumentResponse pdf;

    @SerializedName("pathologies")
    private List<String> pathologies;

    /**
     * Holds start and end values, which the mapper splits into two separate fields of
     * CongressEvent.
     */
    @SerializedName("event_date")
    private DateResponse date;

    @SerializedName("event_location")
    private String location;

    @SerializedName("is_published")
    private boolean published;

    @SerializedName("moderation_state")
    private String moderationState;

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final ImageResponse getImage() {
        return image;
    }

    public final String getBody() {
        return body;
    }

    public final DocumentResponse getPdf() {
        return pdf;
    }

    public final List<String> getPathologies() {
        return pathologies;
    }

    public final DateResponse getDate() {
        return date;
    }

    public final String getLocation() {
        return location;
    }

    public final boolean isPublished() {
        return published;
    }

    public final String getModerationState() {
        return moderationState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CongressResponse)) {
            return false;
        }
        CongressResponse other = (CongressResponse) o;
        // Primitives are compared with ==, objects with Intrinsics.areEqual, which treats two
        // nulls as equal.
        return id == other.id
            && createdTimestamp == other.createdTimestamp
            && changedTimestamp == other.changedTimestamp
            && Intrinsics.areEqual(title, other.title)
            && Intrinsics.areEqual(image, other.image)
            && Intrinsics.areEqual(body, other.body)
            && Intrinsics.areEqual(pdf, other.pdf)
            && Intrinsics.areEqual(pathologies, other.pathologies)
            && Intrinsics.areEqual(date, other.date)
            && Intrinsics.areEqual(location, other.location)
            && published == other.published
            && Intrinsics.areEqual(moderationState, other.moderationState);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in field order: id 1 with both timestamps 0 gives
        // ((1*31+0)*31+0)*31 = 29791 before title is added. Overflow wraps as in ordinary int
        // arithmetic.
        int result = ((Integer.hashCode(id) * 31 + Long.hashCode(createdTimestamp)) * 31
            + Long.hashCode(changedTimestamp)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        result = (result + (body != null ? body.hashCode() : 0)) * 31;
        result = (result + (pdf != null ? pdf.hashCode() : 0)) * 31;
        result = (result + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        // published contributes 1 or 0, not Boolean.hashCode's 1231 or 1237.
        result = (result + (published ? 1 : 0)) * 31;
        return result + (moderationState != null ? moderationState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints body and every nested object in full, so the string grows with the event's body
        // text.
        return "CongressResponse(id=" + id + ", createdTimestamp=" + createdTimestamp + ", changedTimestamp="
            + changedTimestamp + ", title=" + title + ", image=" + image + ", body=" + body + ", pdf=" + pdf
            + ", pathologies=" + pathologies + ", date=" + date + ", location=" + location + ", published="
            + published + ", moderationState=" + moderationState + ")";
    }
}
