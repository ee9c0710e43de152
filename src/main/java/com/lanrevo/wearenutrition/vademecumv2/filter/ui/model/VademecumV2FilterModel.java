/*
 * Holds one option of a filter section: its text, a count and a weight given when it is built,
 * plus a position and enabled and selected flags that callers update through the setters.
 */
package com.lanrevo.wearenutrition.vademecumv2.filter.ui.model;

import com.lanrevo.es.nhs.wearenutrition.compound.multiLevel.model.MultiLevelItem;

/**
 * Section id goes to the superclass; position and selected are not constructor arguments and stay
 * 0 and false until their setters run.
 */
public final class VademecumV2FilterModel extends MultiLevelItem {

    private String textValue;
    private int position;
    private int count;
    private boolean enabled;
    private boolean selected;
    private int weight;

    public VademecumV2FilterModel(int sectionId,
               String textValue,
               int count,
               boolean enabled,
               int weight) {
        // The section id is passed up to MultiLevelItem, and this class keeps no copy of its own.
        super(sectionId);
        // Text, count and weight have no setters, so they are fixed once the item is built; only
        // position, enabled and selected can change later.
        this.textValue = textValue;
        this.count = count;
        this.enabled = enabled;
        this.weight = weight;
    }

    public final String getTextValue() {
        return textValue;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final int getCount() {
        return count;
    }

    /**
     * enabled starts from the constructor argument, unlike selected, and can be flipped later
     * without rebuilding the item.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final int getWeight() {
        return weight;
    }

}
