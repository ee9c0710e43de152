/*
 * Holds one node's fixed level, its optional child list and its expanded flag, which
 * MultiLevelRecyclerView reads and sets as it inserts and removes rows. getType returns the same
 * value as getLevel under a second name.
 */
package com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model;

import java.util.List;

/**
 * A node of a multi-level list: its level (0 for the top rows, its type), its children, and
 * whether they are shown below it (MultiLevelRecyclerView.toggleExpansion).
 */
public class MultiLevelItem {
    private final int level;
    private List<MultiLevelItem> children;
    private boolean expanded;

    public MultiLevelItem(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }

    /** The level, as the filter screen names it. */
    public final int getType() {
        return level;
    }

    /** Null until subitems are added. */
    public final List<MultiLevelItem> getChildren() {
        return children;
    }

    public final void addSubItems(List<MultiLevelItem> subItems) {
        // Keeps the given list itself, not a copy, so later changes to it show the next time the
        // row expands; a null or empty list makes the row childless.
        this.children = subItems;
    }

    public final boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
