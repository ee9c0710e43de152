/*
 * Gson-mapped reply holding one string, read from the JSON key image and exposed as uri. The
 * one-argument constructor rejects null, and the mask and no-argument constructors fall back to an
 * empty string. equals, hashCode and toString all depend only on that string.
 */
package com.lanrevo.wearenutrition.common.response.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ImageResponse {
    @SerializedName("image")
    private final String uri;

    public ImageResponse(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final String getUri() {
        return this.uri;
    }

    // Default-arguments constructor: bit 1 of mask replaces uri with ""
    public ImageResponse(String uri, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : uri);
    }

    public ImageResponse() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Returns true only for another ImageResponse whose uri is equal, and a null uri
            // matches only a null one.
            return (obj instanceof ImageResponse) && Intrinsics.areEqual(this.uri, ((ImageResponse) obj).uri);
        }
        return true;
    }

    public int hashCode() {
        String uri = this.uri;
        if (uri != null) {
            // The hash is the string's own hash, or 0 when it is null, which keeps it consistent
            // with equals.
            return uri.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ImageResponse(uri=" + this.uri + ")";
    }
}
