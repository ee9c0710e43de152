/*
 * Base for list items that report their own view type number.
 */
package com.lanrevo.wearenutrition.collaborationhub.mapping.model;

public abstract class ViewTypedItem {
    public abstract int getViewType();
}
