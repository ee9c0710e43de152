/*
 * Immutable author details shown on posts and comments: a name, a specialty and an optional image
 * URL. copy and copy$default build changed instances, while equals and hashCode compare all three
 * fields. diff names the fields that differ from another profile, and CollaborationPostUI appends
 * that result to its own change payload.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileUI {
    public final String getName() {
        return this.name;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    private final String name;
    private final String specialty;
    private final String imageUrl;
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() { }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Throws if name or specialty is null; imageUrl may be null.
     */
    public UserProfileUI(String name, String specialty, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        this.name = name;
        this.specialty = specialty;
        this.imageUrl = imageUrl;
    }

    // Copy with defaults: each bit set in mask keeps the current value of that field.
    public static UserProfileUI copy$default(UserProfileUI userProfileUI, String name, String specialty, String imageUrl, int mask, Object marker) {
        // Bits 1, 2 and 4 keep the current name, specialty and imageUrl. For example, mask 5 keeps
        // name and image and takes only specialty from the arguments.
        if ((mask & 1) != 0) {
            name = userProfileUI.name;
        }
        if ((mask & 2) != 0) {
            specialty = userProfileUI.specialty;
        }
        if ((mask & 4) != 0) {
            imageUrl = userProfileUI.imageUrl;
        }
        return userProfileUI.copy(name, specialty, imageUrl);
    }

    public final UserProfileUI copy(String name, String specialty, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        return new UserProfileUI(name, specialty, imageUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserProfileUI)) return false;
        UserProfileUI userProfileUI = (UserProfileUI)obj;
        return (Intrinsics.areEqual(name, userProfileUI.name) && Intrinsics.areEqual(specialty, userProfileUI.specialty) && Intrinsics.areEqual(imageUrl, userProfileUI.imageUrl));
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step and
        // counting a null field as 0.
        int n = (this.name != null ? this.name.hashCode() : 0) * 31;
        String specialty = this.specialty;
        int n2 = (n + (specialty != null ? specialty.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        return n2 + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserProfileUI(name=" + this.name + ", specialty=" + this.specialty + ", imageUrl=" + this.imageUrl + ")";
    }

    // Lists the fields that differ from the given profile, joined by ':'.
    public final String diff(UserProfileUI item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Each check adds at most one name, in the order name, specialty, image, so the result
        // runs from an empty string up to "USERNAME:USERSPECIALTY:USERIMAGE".
        List changes = new ArrayList();
        if (!Intrinsics.areEqual(name, item.name)) {
            changes.add("USERNAME");
        }
        if (!Intrinsics.areEqual(specialty, item.specialty)) {
            changes.add("USERSPECIALTY");
        }
        if (!Intrinsics.areEqual(imageUrl, item.imageUrl)) {
            changes.add("USERIMAGE");
        }
        // Returns an empty string when the two profiles match. Callers that append this result to
        // another joined list get no separator between the two.
        return CollectionsKt.joinToString((Iterable)changes, (CharSequence)":", "", "", -1, "...", null);
    }
}
