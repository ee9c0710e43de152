/*
 * Converts domain vademecums, categories and products into the UI item types, keeping order and a
 * one-to-one count at every level. mapVademecums walks each vademecum, and mapCategory builds each
 * category's product list through mapProducts. mapProduct copies the single fields. mapProducts is
 * public so that search results, which are bare products, can be mapped without a category around
 * them. The mapper holds no state, so the single INSTANCE is reused by every caller.
 */
package com.lanrevo.wearenutrition.vademecum;

import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumCategory;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUI;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUICategory;
import com.lanrevo.wearenutrition.vademecum.ui2.VademecumUIProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VademecumMapper {
    public static final VademecumMapper INSTANCE = new VademecumMapper();

    private VademecumMapper() {
    }

    public final List<VademecumUI> mapVademecums(List<Vademecum> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable source = (Iterable) from;
        // The list is presized to the input size when the input is a Collection, and to 10
        // otherwise. An empty input returns an empty list.
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            destination.add(INSTANCE.mapVademecum((Vademecum) iterator.next()));
        }
        return (List) destination;
    }

    private final VademecumUI mapVademecum(Vademecum vademecum) {
        String id = vademecum.getId();
        String name = vademecum.getName();
        Iterable<VademecumCategory> categories = (Iterable<VademecumCategory>) vademecum.getCategories();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (VademecumCategory category : categories) {
            destination.add(INSTANCE.mapCategory(category));
        }
        // The categories list built here goes to VademecumUI as it is, in the domain order.
        return new VademecumUI(id, name, (List) destination);
    }

    private final VademecumUICategory mapCategory(VademecumCategory category) {
        return new VademecumUICategory(category.getId(), category.getName(), mapProducts(category.getProducts()));
    }

    /**
     * Public so the view model can map search hits, which arrive as plain products.
     */
    public final List<VademecumUIProduct> mapProducts(List<VademecumProduct> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable source = (Iterable) from;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            destination.add(INSTANCE.mapProduct((VademecumProduct) iterator.next()));
        }
        return (List) destination;
    }

    private final VademecumUIProduct mapProduct(VademecumProduct product) {
        // The product's title becomes the UI name. Category and document are copied unchanged, and
        // document is passed on without a null check.
        return new VademecumUIProduct(product.getId(), product.getTitle(), product.getCategory(), product.getDocument());
    }
}
