/*
 * Holds the few values a profile screen shows, a name, a specialty, an optional image URL and the
 * user's uid, as an immutable value. The four-argument constructor requires name and specialty but
 * lets imageUrl and uid be null. The no-argument constructor fills all four with empty strings
 * through the mask constructor.
 */
package com.lanrevo.wearenutrition.account.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * lo que se muestra en el profile mas el Id del user
 *
 * @property name     user's name
 * @property specialty user's specialty
 * @property imageUrl optional user's image profile
 * @property uid      user's uid
 */
public final class UserProfile {
    private final String name;
    private final String specialty;

    private final String imageUrl;

    private final String uid;

    public final String getName() {
        return this.name;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Replaces every argument flagged in [mask] with an empty string
     */
    public UserProfile(String name, String specialty, String imageUrl, String uid, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for name, 2 for specialty, 4 for imageUrl and 8 for uid, and a set bit
        // swaps that argument for an empty string before the null checks run. Mask 4, for example,
        // keeps name, specialty and uid but gives imageUrl "".
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? "" : specialty,
                (mask & 4) != 0 ? "" : imageUrl,
                (mask & 8) != 0 ? "" : uid);
    }

    public final String getUid() {
        return this.uid;
    }


    public UserProfile() {
        // Mask 15 sets all four bits, so the nulls passed here never reach the checks, and
        // getImageUrl and getUid return empty strings, not null.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public UserProfile(String name, String specialty, String imageUrl, String uid) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(specialty, "specialty");
        this.name = name;
        this.specialty = specialty;
        this.imageUrl = imageUrl;
        this.uid = uid;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfile) {
                UserProfile otherProfile = (UserProfile) other;
                if (Intrinsics.areEqual(this.name, otherProfile.name) && Intrinsics.areEqual(this.specialty, otherProfile.specialty) && Intrinsics.areEqual(this.imageUrl, otherProfile.imageUrl) && Intrinsics.areEqual(this.uid, otherProfile.uid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Same 31-based fold over the fields in the order equals compares them, with a null field
     * adding 0.
     */
    @Override
    public int hashCode() {
        String value = this.name;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.specialty;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.uid;

        return result + (value != null ? value.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "UserProfile(name=" + this.name + ", specialty=" + this.specialty + ", imageUrl=" + this.imageUrl + ", uid=" + this.uid + ")";
    }
}
