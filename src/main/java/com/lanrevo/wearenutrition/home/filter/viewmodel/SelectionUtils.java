/*
 * Answers whether a list of FilterUI entries has at least one entry marked selected; a null or
 * empty list gives false.
 */
package com.lanrevo.wearenutrition.home.filter.viewmodel;

import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SelectionUtils {
    public static final boolean hasSelectedFilters(List list)
    {
        return hasSelectedFilterItems(list);
    }

    private static final boolean hasSelectedFilterItems(List<FilterUI> list)
    {
        boolean result = false;
        if(list != null) {
            Iterable iterable = (Iterable)list;
            boolean anySelected;
            if(!(iterable instanceof Collection) || !((Collection)iterable).isEmpty())
            {
                Iterator iterator = iterable.iterator();
                // The loop advances until an entry reports selected. Running out of entries
                // returns false; otherwise the loop exits and the result becomes true. For
                // example, [off, on, off] stops at the second entry without reading the third.
                do
                {
                    if(!iterator.hasNext())
                        return result;
                } while(!((FilterUI)iterator.next()).isSelected());

                anySelected = true;
            } else
            {
                anySelected = false;
            }
            result = anySelected;
        }
        return result;
    }
}
