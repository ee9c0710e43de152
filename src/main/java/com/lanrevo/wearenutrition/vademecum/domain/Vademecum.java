/*
 * A value class for a vademecum, holding an id, a name and its list of categories, with equality,
 * hashing and the string form all covering the three fields. The fields are final, but the list is
 * stored and returned as given, so changes made to it through any holder show up in this object
 * and in its hash.
 */
package com.lanrevo.wearenutrition.vademecum.domain;

import java.util.List;
import java.util.Objects;

/**
 * Vademecum data class
 */
public final class Vademecum {
    private final String id;
    private final String name;
    private final List<VademecumCategory> categories;

    public Vademecum(String id, String name, List<VademecumCategory> categories) {
        this.id = id;
        this.name = name;
        this.categories = categories;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<VademecumCategory> getCategories() {
        return categories;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the other object must be a Vademecum
        // whose id, name and categories all match, with a null field equal only to another null.
        if (this != o) {
            if (o instanceof Vademecum) {
                Vademecum other = (Vademecum) o;
                if (Objects.equals(id, other.id) && Objects.equals(name, other.name)
                        && Objects.equals(categories, other.categories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31, where a null field counts as 0. For id hash 1, name
        // hash 2 and categories hash 3, the result is (1*31+2)*31+3 = 1026.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (categories != null ? categories.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Vademecum(id=" + id + ", name=" + name + ", categories=" + categories + ")";
    }
}
