/*
 * Converts a VademecumV2HomeItem from the domain layer into the VademecumV2HomeUI model the home
 * view shows. toHomeUI maps the product list with toProductUI, and the patients, diets and brands
 * lists with toCategoryUI, which calls itself for each child to copy the whole category tree. The
 * featured, how-to-use, nutritional-info and allergens id lists are passed on without copying. It
 * holds no state, so the single INSTANCE can be shared freely.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.vm;

import kotlin.collections.CollectionsKt;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeCategoryItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeProductsItem;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeCategoryUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeProductUI;
import com.lanrevo.wearenutrition.vademecumv2.home.vm.model.VademecumV2HomeUI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VademecumHomeMapper {

    public static final VademecumHomeMapper INSTANCE = new VademecumHomeMapper();

    private VademecumHomeMapper() {}

    public final VademecumV2HomeUI toHomeUI(VademecumV2HomeItem from) {
        List<Integer> featuredProducts = from.getFeaturedProducts();
        Iterable source = (Iterable)from.getProducts();
        // collectionSizeOrDefault gives the source size when it is a Collection and 10 otherwise,
        // so the list is presized; 4 products give an initial capacity of 4.
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            VademecumV2HomeProductsItem it = (VademecumV2HomeProductsItem)item;
            destination.add(toProductUI(it));
        }

        // The output keeps the input order, with one UI item per input item; an empty input gives
        // an empty list.
        List products = (List)destination;
        source = (Iterable)from.getPatients();
        destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            VademecumV2HomeCategoryItem it = (VademecumV2HomeCategoryItem)item;
            destination.add(toCategoryUI(it));
        }

        List patients = (List)destination;
        source = (Iterable)from.getDiets();
        destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            VademecumV2HomeCategoryItem it = (VademecumV2HomeCategoryItem)item;
            destination.add(toCategoryUI(it));
        }

        List diets = (List)destination;
        source = (Iterable)from.getBrands();
        destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            VademecumV2HomeCategoryItem it = (VademecumV2HomeCategoryItem)item;
            destination.add(toCategoryUI(it));
        }

        List brands = (List)destination;
        // These id lists are handed to the UI model as the same list objects, not copied here.
        List<Integer> howToUse = from.getHowToUse();
        List<Integer> nutritionalInfo = from.getNutritionalInfo();
        List<Integer> allergens = from.getAllergens();
        return new VademecumV2HomeUI(featuredProducts, products, patients, diets, brands, howToUse, nutritionalInfo, allergens);
    }

    private final VademecumV2HomeProductUI toProductUI(VademecumV2HomeProductsItem from) {
        return new VademecumV2HomeProductUI(from.getId(), from.getTitle(), from.getImg(), from.getSubtitle(), from.getDescription(), from.getBarcode(), from.isPublished());
    }

    /**
     * Recurses once per node: a category with two children, one of which has a child, makes three
     * nested calls and a UI tree of the same shape; level and products are copied, not recomputed.
     */
    private final VademecumV2HomeCategoryUI toCategoryUI(VademecumV2HomeCategoryItem from) {
        String tid = from.getTid();
        int level = from.getLevel();
        List products = from.getProducts();
        Iterable source = (Iterable)from.getChildren();
        Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            VademecumV2HomeCategoryItem it = (VademecumV2HomeCategoryItem)item;
            destination.add(toCategoryUI(it));
        }

        List childs = (List)destination;
        // The two text fields of the UI category are set to empty strings rather than taken from
        // the source item.
        return new VademecumV2HomeCategoryUI(tid, level, products, "", "", childs);
    }
}
