/*
 * Holds the image and document urls of one news item and compares by value on both; the image url
 * is required, while the document url may be null, which equals, hashCode and toString all handle.
 */
package com.lanrevo.wearenutrition.patientandcaregivers.sections.model;

import kotlin.jvm.internal.Intrinsics;

public final class Multimedia {
    private final String imageUrl;
    private final String documentUrl;
    
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    public final String getDocumentUrl() {
        return this.documentUrl;
    }
    
    /**
     * Only imageUrl is null-checked; NewsMapper passes an empty string rather than null when a
     * response has no document.
     */
    public Multimedia(String imageUrl, String documentUrl) {
        super();
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.documentUrl = documentUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Multimedia) {
                Multimedia other = (Multimedia) o;
                if (Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl) && Intrinsics.areEqual((Object) this.documentUrl, (Object) other.documentUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        // Example: imageUrl "a" with a null documentUrl gives 97 * 31 + 0 = 3007.
        int i = (imageUrl != null ? imageUrl.hashCode() : 0) * 31;
        String documentUrl = this.documentUrl;
        return i + (documentUrl != null ? documentUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Multimedia(imageUrl=" + this.imageUrl + ", documentUrl=" + this.documentUrl + ")";
    }
}
