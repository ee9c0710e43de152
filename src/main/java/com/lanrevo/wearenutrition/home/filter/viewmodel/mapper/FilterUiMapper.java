package com.lanrevo.wearenutrition.home.filter.viewmodel.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanrevo.wearenutrition.home.filter.viewmodel.model.FilterUI;
import com.lanrevo.wearenutrition.home.filter.domain.model.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterUiMapper {
    public static final FilterUiMapper INSTANCE = new FilterUiMapper();

    public final List<FilterUI> toUiModels(List<Filter> list) {
        if (list != null) {
            Iterable iterable = (Iterable)list;
            // The new list is presized to the input's size, or to 10 when the iterable is not a
            // Collection.
            Collection collection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault( iterable, 10));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                Filter it = (Filter)iterator.next();
                FilterUI item = new FilterUI(it.getId(), it.getFilterTag(), it.isFavorite());
                collection.add(item);
            }

            return (List)collection;
        }

        return null;
    }

    public final List<Filter> toDomainModels(List<FilterUI> list) {
        if (list != null) {
            Iterable iterable = (Iterable)list;
            Collection collection = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault( iterable, 10)));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                FilterUI it = (FilterUI)iterator.next();
                String filterId = it.getId();
                // A FilterUI may carry a null id, but this conversion requires one. A null id
                // throws here and aborts the whole list conversion.
                Intrinsics.checkNotNull(filterId);
                String id = filterId;
                Filter item = new Filter(id, it.getFilterTag(), it.isSelected());
                collection.add(item);
            }

            return (List)collection;
        }

        return null;
    }

    private FilterUiMapper() {
    }
}
