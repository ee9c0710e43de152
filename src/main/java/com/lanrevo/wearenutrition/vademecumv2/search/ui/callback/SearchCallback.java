package com.lanrevo.wearenutrition.vademecumv2.search.ui.callback;

/**
 * A callback used to interact with the search view.
 */
public interface SearchCallback {
    /**
     * Called when the query changed.
     *
     * @param query the new query.
     */
    void onQueryChanged(String query);

    /**
     * Set the view as expanded or not.
     *
     * @param expanded flag indicating if the view should be expanded.
     */
    void setExpanded(boolean expanded);

    /**
     * Reports whether an item has been selected.
     *
     * @param clicked a flag indicating if the user has clicked some item.
     */
    void setSelected(boolean clicked);
}
