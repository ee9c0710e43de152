/*
 * Represents one news entry shown in a section: its id, title, body, patient section, the names of
 * its pathologies, its media urls and whether it is published. It is an immutable value type whose
 * equals and hashCode cover all seven fields in declaration order. Two items built from identical
 * data are therefore interchangeable in comparisons and hashed collections.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsItem {
    private final String id;
    private final String title;
    private final String body;
    private final String patientSection;
    private final List<String> pathologies;
    private final Multimedia multimedia;
    /**
     * A primitive, so unlike the reference fields it has no null case.
     */
    private final boolean published;
    
    public final String getId() {
        return this.id;
    }
    
    public final String getTitle() {
        return this.title;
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
    
    public final Multimedia getMultimedia() {
        return this.multimedia;
    }
    
    public final boolean getPublished() {
        return this.published;
    }
    
    /**
     * All six reference arguments must be non-null or construction throws; the pathologies list
     * and the Multimedia are stored by reference.
     */
    public NewsItem(String id, String title, String body, String patientSection, List<String> pathologies, Multimedia multimedia, boolean published) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(patientSection, "patientSection");
        Intrinsics.checkNotNullParameter(pathologies, "pathologies");
        Intrinsics.checkNotNullParameter(multimedia, "multimedia");
        this.id = id;
        this.title = title;
        this.body = body;
        this.patientSection = patientSection;
        this.pathologies = pathologies;
        this.multimedia = multimedia;
        this.published = published;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NewsItem) {
                NewsItem other = (NewsItem) o;
                // Strings, the list and the Multimedia use null-safe equality, so pathologies must
                // match element by element in the same order; published is compared directly.
                if (Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.title, (Object) other.title)
                        && Intrinsics.areEqual((Object) this.body, (Object) other.body)
                        && Intrinsics.areEqual((Object) this.patientSection, (Object) other.patientSection)
                        && Intrinsics.areEqual(this.pathologies, other.pathologies) && Intrinsics.areEqual(this.multimedia, other.multimedia)
                        && this.published == other.published) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the fields in declaration order, where published adds 1 when
        // true and 0 when false.
        String id = this.id;
        int i = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int i1 = (i + (title != null ? title.hashCode() : 0)) * 31;
        String body = this.body;
        int i2 = (i1 + (body != null ? body.hashCode() : 0)) * 31;
        String patientSection = this.patientSection;
        int i3 = (i2 + (patientSection != null ? patientSection.hashCode() : 0)) * 31;
        List<String> pathologies = this.pathologies;
        int i4 = (i3 + (pathologies != null ? pathologies.hashCode() : 0)) * 31;
        Multimedia multimedia = this.multimedia;
        int i5 = (i4 + (multimedia != null ? multimedia.hashCode() : 0)) * 31;
        // Example: if every earlier term were 0, a published item would hash to 1 and an
        // unpublished one to 0.
        return i5 + (this.published ? 1 : 0);
    }

    @Override
    public String toString() {
        // The whole body is printed, so a long body makes a long string.
        return "NewsItem(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", patientSection="
                + this.patientSection + ", pathologies=" + this.pathologies + ", multimedia=" + this.multimedia
                + ", published=" + this.published + ")";
    }
}
