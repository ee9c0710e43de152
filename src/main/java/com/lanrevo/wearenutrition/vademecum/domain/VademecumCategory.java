/*
 * A value class for one category of a vademecum, holding its id, its name and its list of
 * products. Two categories are equal when all three fields are equal, and the products list is
 * kept by reference rather than copied.
 */
package com.lanrevo.wearenutrition.vademecum.domain;

import java.util.List;
import java.util.Objects;

public final class VademecumCategory {
    private final String id;
    private final String name;
    private final List<VademecumProduct> products;

    public VademecumCategory(String id, String name, List<VademecumProduct> products) {
        this.id = id;
        this.name = name;
        this.products = products;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<VademecumProduct> getProducts() {
        return products;
    }

    @Override
    public boolean equals(Object o) {
        // The product lists are compared with the list's own equals, so both order and each
        // VademecumProduct's equality count.
        if (this != o) {
            if (o instanceof VademecumCategory) {
                VademecumCategory other = (VademecumCategory) o;
                if (Objects.equals(id, other.id) && Objects.equals(name, other.name)
                        && Objects.equals(products, other.products)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based scheme as Vademecum. A category with null id and name and a
        // products hash of 5 gives (0*31+0)*31+5 = 5.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return result + (products != null ? products.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VademecumCategory(id=" + id + ", name=" + name + ", products=" + products + ")";
    }
}
