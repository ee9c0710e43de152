/*
 * Builds the body of a post-creation call. The constructor stores an optional pathology id, text
 * and picture file. toMultipartMap turns whichever of them pass their checks into named request
 * bodies, using helpers inherited from RequestParamsBase, and leaves the rest out, so the map can
 * be empty. equals, hashCode and toString compare and print all three fields.
 */
package com.lanrevo.wearenutrition.collaborationhub.posts.dto;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import library.auth.response.RequestParamsBase;
import okhttp3.RequestBody;

public final class CreatePostRequest extends RequestParamsBase {

    /**
     * Shared instance of the empty Companion, which holds no state.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("pathologyId")
    private final String pathologyId;

    @SerializedName("text")
    private final String text;

    @SerializedName("picture")
    private final File picture;

    public final File getPicture() {
        return this.picture;
    }

    public CreatePostRequest(String pathologyId, String text, File picture) {
        super();
        this.pathologyId = pathologyId;
        this.text = text;
        this.picture = picture;
    }

    /**
     * Each entry is added only when its own check passes. For example, a request with text "hi",
     * no pathology and no picture yields a map with the single key "text".
     */
    public final HashMap<String, RequestBody> toMultipartMap() {
        HashMap<String, RequestBody> result = new HashMap<>();

        String pathologyId = this.pathologyId;
        // A null pathology id is ruled out before the blank check. The value is sent under the key
        // "pathologies", not "pathologyId".
        if (pathologyId != null && isNotBlank(pathologyId)) {
            result.put("pathologies", toTextBody(this.pathologyId));
        }

        if (isNotBlank(this.text)) {
            result.put("text", toTextBody(this.text));
        }

        if (hasFile(this.picture)) {
            // The key carries the file name into the multipart part header
            result.put("picture\"; filename=\"image.jpg", toFileBody(this.picture));
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CreatePostRequest) {
                CreatePostRequest createPostRequest = (CreatePostRequest) object;
                if (Intrinsics.areEqual(this.pathologyId, createPostRequest.pathologyId) && Intrinsics.areEqual(this.text, createPostRequest.text) && Intrinsics.areEqual(this.picture, createPostRequest.picture)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes together with the multiplier 31, using 0 for a null field,
        // so a request with all fields null hashes to 0.
        return ((this.pathologyId != null ? this.pathologyId.hashCode() : 0) * 31 + (this.text != null ? this.text.hashCode() : 0)) * 31 + (this.picture != null ? this.picture.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CollaborationCreatePostRequest(pathologyId=" + this.pathologyId + ", text=" + this.text + ", picture=" + this.picture + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
