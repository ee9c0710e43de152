/*
 * Builds a new ArrayList with one anonymous RecyclerItem per string, in the input's order, each
 * returning its captured string as the name that RecyclerItemTypes shows.
 */
package library.core.common.ui.widget.recycler.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns plain strings into spinner items named by the string.
 */
public final class RecyclerItemFactory {
    private RecyclerItemFactory() {
    }

    public static List<RecyclerItemTypes.RecyclerItem> toRecyclerItems(List<String> names) {
        List<RecyclerItemTypes.RecyclerItem> items = new ArrayList<>();
        // A null list throws NullPointerException here, while duplicate or null strings are kept
        // as items.
        for (final String name : names) {
            items.add(new RecyclerItemTypes.RecyclerItem() {
                @Override
                public String getName() {
                    return name;
                }
            });
        }
        return items;
    }
}
