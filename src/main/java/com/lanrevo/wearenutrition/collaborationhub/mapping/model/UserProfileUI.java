package com.lanrevo.wearenutrition.collaborationhub.mapping.model;

import c.a.j;
import c.f.b.g;
import c.f.b.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Author data shown on posts and comments; equality, hashing and diff all compare the same three
 * fields.
 */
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
        public Companion(g marker) {
            this();
        }
    }

    public UserProfileUI(String name, String specialty, String imageUrl) {
        k.d(name, "name");
        k.d(specialty, "specialty");
        this.name = name;
        this.specialty = specialty;
        this.imageUrl = imageUrl;
    }

    // Copy with defaults: each bit set in mask keeps the current value of that field.
    public static UserProfileUI copy$default(UserProfileUI userProfileUI, String name, String specialty, String imageUrl, int mask, Object marker) {
        // Example: mask 6 keeps specialty and image URL and takes the passed name; mask 0 takes
        // all three arguments.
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
        k.d(name, "name");
        k.d(specialty, "specialty");
        return new UserProfileUI(name, specialty, imageUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserProfileUI)) return false;
        UserProfileUI userProfileUI = (UserProfileUI)obj;
        return (k.a(name, userProfileUI.name) && k.a(specialty, userProfileUI.specialty) && k.a(imageUrl, userProfileUI.imageUrl));
    }

    @Override
    public int hashCode() {
        // Combines as (hash(name) * 31 + hash(specialty)) * 31 + hash(imageUrl), with null
        // counting as 0, matching the fields equals compares.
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
        // Tokens come in name, specialty, image order, so name and image both differing gives
        // "USERNAME:USERIMAGE". CollaborationPostUI appends this string directly to its own
        // payload, so these tokens must stay distinct from the post field names.
        k.d(item, "item");
        List changes = new ArrayList();
        if (!k.a(name, item.name)) {
            changes.add("USERNAME");
        }
        if (!k.a(specialty, item.specialty)) {
            changes.add("USERSPECIALTY");
        }
        if (!k.a(imageUrl, item.imageUrl)) {
            changes.add("USERIMAGE");
        }
        return j.a((Iterable)changes, (CharSequence)":", null, null, 0, null, null, 62, null);
    }
}
