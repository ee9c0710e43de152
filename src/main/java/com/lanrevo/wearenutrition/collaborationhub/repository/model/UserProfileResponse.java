/*
 * Holds one user profile as Gson reads it from a JSON object, with value equality over all four
 * fields. The fields have no setters, so only Gson's reflection fills them, and a field stays null
 * when its key is absent.
 */
package com.lanrevo.wearenutrition.collaborationhub.repository.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UserProfileResponse {
    /**
     * SerializedName binds JSON keys to fields, so fullname and picture on the wire land in
     * fullName and imageUrl. Renaming a Java field does not change its JSON key.
     */
    @SerializedName("fullname")
    private String fullName;
    @SerializedName("picture")
    private String imageUrl;
    @SerializedName("specialty")
    private String specialty;
    @SerializedName("uid")
    private String uid;

    public final String getFullName() {
        return fullName;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getSpecialty() {
        return specialty;
    }

    public final String getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references return true at once. Otherwise the other object must be a
        // UserProfileResponse whose four fields each match, with two nulls counting as equal.
        if (this != obj) {
            if (obj instanceof UserProfileResponse) {
                UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
                if (Intrinsics.areEqual((Object) this.fullName, (Object) userProfileResponse.fullName) && Intrinsics.areEqual((Object) this.imageUrl, (Object) userProfileResponse.imageUrl) && Intrinsics.areEqual((Object) this.specialty, (Object) userProfileResponse.specialty) && Intrinsics.areEqual((Object) this.uid, (Object) userProfileResponse.uid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fullName;
        // Uses the 31-multiplier hash over fullName, imageUrl, specialty and uid in that order,
        // with null counting as 0. For example, all-null fields hash to 0, which stays consistent
        // with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageUrl;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.specialty;
        hashCode = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        str3 = this.uid;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The first field is labelled name rather than fullName in this text.
        return "UserProfileResponse(name=" + this.fullName + ", imageUrl=" + this.imageUrl + ", specialty=" + this.specialty + ", uid=" + this.uid + ")";
    }
}
