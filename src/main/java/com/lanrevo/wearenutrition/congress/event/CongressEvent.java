/*
 * Immutable value for one congress event, in the form the repository returns. It holds an id,
 * title, start and end values, tags, image, location, description, PDF link, a published flag and
 * a moderation state. Every field is set once in the constructor and then only read. The id has no
 * getter, so it is seen only through equals, hashCode and toString.
 */
package com.lanrevo.wearenutrition.congress.event;

import java.util.List;
import java.util.Objects;

public final class CongressEvent {
    /**
     * The id is part of equality, so two events that share an id but differ in any other field are
     * not equal.
     */
    private final int id;
    private final String title;
    private final long startDate;
    private final long endDate;
    /**
     * Stored as the same list reference that was passed in. If the caller later changes that list,
     * getTags returns the changed list, and equals and hashCode change with it.
     */
    private final List<String> tags;
    private final String imageUrl;
    private final String eventLocation;
    private final String description;
    private final String pdfUrl;
    private final boolean published;
    private final String moderationState;

    /**
     * There are no null checks, so any reference argument may be null. equals, hashCode and
     * toString all handle null fields.
     */
    public CongressEvent(int id,
                         String title,
                         long startDate,
                         long endDate,
                         List<String> tags,
                         String imageUrl,
                         String eventLocation,
                         String description,
                         String pdfUrl,
                         boolean published,
                         String moderationState) {
        this.id = id;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tags = tags;
        this.imageUrl = imageUrl;
        this.eventLocation = eventLocation;
        this.description = description;
        this.pdfUrl = pdfUrl;
        this.published = published;
        this.moderationState = moderationState;
    }

    public final String getTitle() {
        return title;
    }

    public final long getStartDate() {
        return startDate;
    }

    public final long getEndDate() {
        return endDate;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getEventLocation() {
        return eventLocation;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPdfUrl() {
        return pdfUrl;
    }

    public final boolean getPublished() {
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
        // Because the class is final, instanceof works as an exact class check here. A null
        // argument also lands here and returns false.
        if (!(o instanceof CongressEvent)) {
            return false;
        }
        CongressEvent other = (CongressEvent) o;
        // Primitive fields are compared with ==. References go through Objects.equals, so two null
        // fields count as equal.
        return id == other.id
                && Objects.equals(title, other.title)
                && startDate == other.startDate
                && endDate == other.endDate
                && Objects.equals(tags, other.tags)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(eventLocation, other.eventLocation)
                && Objects.equals(description, other.description)
                && Objects.equals(pdfUrl, other.pdfUrl)
                && published == other.published
                && Objects.equals(moderationState, other.moderationState);
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in each field in the same order as equals, multiplying by
        // 31 at each step. A null field adds 0, and published adds 1 or 0. Example: with id 5 and
        // a null title, the result after the title step is 31*5+0=155.
        int result = Integer.hashCode(id);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + Long.hashCode(startDate);
        result = 31 * result + Long.hashCode(endDate);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (eventLocation != null ? eventLocation.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (pdfUrl != null ? pdfUrl.hashCode() : 0);
        result = 31 * result + (published ? 1 : 0);
        result = 31 * result + (moderationState != null ? moderationState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null". The full description text is
        // included.
        return "CongressEvent(id=" + id + ", title=" + title + ", startDate=" + startDate + ", endDate=" + endDate
                + ", tags=" + tags + ", imageUrl=" + imageUrl + ", eventLocation=" + eventLocation
                + ", description=" + description + ", pdfUrl=" + pdfUrl + ", published=" + published
                + ", moderationState=" + moderationState + ")";
    }
}
