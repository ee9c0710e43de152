/*
 * Immutable value holding one congress event's title, start and end times, tags, image and PDF
 * URLs, location and description, each read through a getter. Equality and hashing cover all eight
 * fields, so two instances built from equal values compare equal and hash alike.
 */
package com.lanrevo.wearenutrition.congress.vm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;

/**
 * One congress event as the calendar, its decorators and the detail screen show it. It travels
 * as the "congressUi" navigation argument, so it is Serializable.
 */
public final class CongressUi implements Serializable {
    private final String title;
    private final LocalDateTime dateStart;
    private final LocalDateTime dateEnd;
    /**
     * Kept as passed: the constructor stores the caller's list and getTags returns that same
     * object, so later changes to the list show through this event and change its equals and
     * hashCode.
     */
    private final List<String> tags;
    private final String imageUrl;
    private final String location;
    private final String description;
    private final String pdfUrl;

    /**
     * Any argument may be null, since equals and hashCode go through Objects and toString through
     * string concatenation, all of which accept null.
     */
    public CongressUi(String title, LocalDateTime dateStart, LocalDateTime dateEnd, List<String> tags,
                      String imageUrl, String location, String description, String pdfUrl) {
        this.title = title;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.tags = tags;
        this.imageUrl = imageUrl;
        this.location = location;
        this.description = description;
        this.pdfUrl = pdfUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final LocalDateTime getDateStart() {
        return dateStart;
    }

    public final LocalDateTime getDateEnd() {
        return dateEnd;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLocation() {
        return location;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPdfUrl() {
        return pdfUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only CongressUi itself, which keeps equals
        // symmetric.
        if (!(o instanceof CongressUi)) {
            return false;
        }
        CongressUi other = (CongressUi) o;
        return Objects.equals(title, other.title)
                && Objects.equals(dateStart, other.dateStart)
                && Objects.equals(dateEnd, other.dateEnd)
                && Objects.equals(tags, other.tags)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(location, other.location)
                && Objects.equals(description, other.description)
                && Objects.equals(pdfUrl, other.pdfUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, dateStart, dateEnd, tags, imageUrl, location, description, pdfUrl);
    }

    @Override
    public String toString() {
        // Prints every field except description.
        return "CongressUi(title=" + title + ", dateStart=" + dateStart + ", dateEnd=" + dateEnd
                + ", tags=" + tags + ", imageUrl=" + imageUrl + ", location=" + location + ", pdfUrl=" + pdfUrl + ")";
    }
}
