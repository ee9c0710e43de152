/*
 * Holds one node of a category tree for the home screen: an id, a level, product ids as strings, a
 * display title and banner, and child nodes of the same type. Title and banner can be changed
 * after construction, while the other fields are fixed references. Because equals, hashCode and
 * toString cover every field, including children, each of them walks the whole subtree.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class VademecumV2HomeCategoryUI implements Serializable {
    private final String tid;
    /**
     * level has no getter; only equals, hashCode and toString read it.
     */
    private final int level;
    private final List<String> products;
    /**
     * title and banner are the only mutable fields, and both feed hashCode, so changing either
     * while the object is a HashSet element or HashMap key makes it unfindable there.
     */
    private String title;
    private String banner;
    /**
     * Child nodes give the tree its depth; equals and hashCode accept a null list here.
     */
    private final List<VademecumV2HomeCategoryUI> children;

    public VademecumV2HomeCategoryUI(String tid, int level, List<String> products, String title, String banner,
            List<VademecumV2HomeCategoryUI> children) {
        this.tid = tid;
        this.level = level;
        this.products = products;
        this.title = title;
        this.banner = banner;
        this.children = children;
    }

    public final String getId() {
        return tid;
    }

    public final List<String> getProducts() {
        return products;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final String getBanner() {
        return banner;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final List<VademecumV2HomeCategoryUI> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VademecumV2HomeCategoryUI)) {
            return false;
        }
        VademecumV2HomeCategoryUI other = (VademecumV2HomeCategoryUI) o;
        return Objects.equals(tid, other.tid) && level == other.level && Objects.equals(products, other.products)
                && Objects.equals(title, other.title) && Objects.equals(banner, other.banner)
                && Objects.equals(children, other.children);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. For example, with every reference null and level 2, the result
        // runs 2, 62, 1922, 59582, 1847042 over the five steps.
        int result = (tid != null ? tid.hashCode() : 0) * 31 + Integer.hashCode(level);
        result = result * 31 + (products != null ? products.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (banner != null ? banner.hashCode() : 0);
        result = result * 31 + (children != null ? children.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VademecumV2HomeCategoryUI(tid=" + tid + ", level=" + level + ", products=" + products + ", title="
                + title + ", banner=" + banner + ", children=" + children + ")";
    }
}
