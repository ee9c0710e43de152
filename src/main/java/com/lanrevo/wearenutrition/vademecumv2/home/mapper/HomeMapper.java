/*
 * Turns a HomeResponse parsed from JSON into the domain VademecumV2HomeItem. toHomeContent
 * converts products one by one through toProductModel. It converts the patients, diets and brands
 * lists through toCategoryModel, which calls itself on each category's children to copy the whole
 * tree. The four integer lists go through unchanged. The mapper keeps no state, so callers share
 * the single INSTANCE.
 */
package com.lanrevo.wearenutrition.vademecumv2.home.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeCategoryItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeItem;
import com.lanrevo.wearenutrition.vademecumv2.home.domain.model.VademecumV2HomeProductsItem;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.CategoryResponse;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.HomeResponse;
import com.lanrevo.wearenutrition.vademecumv2.home.remote.ProductResponse;

import java.util.ArrayList;
import java.util.List;

public final class HomeMapper {

    /**
     * Shared entry point. The private constructor below keeps this the only instance.
     */
    public static final HomeMapper INSTANCE = new HomeMapper();

    private HomeMapper() {
    }

    public final VademecumV2HomeItem toHomeContent(HomeResponse from) {
        // Throws at once with the parameter name "from" if the caller passes null, before any
        // getter runs.
        Intrinsics.checkNotNullParameter(from, "from");
        List<Integer> featuredProducts = from.getFeaturedProducts();
        List<ProductResponse> products = from.getProducts();

        // collectionSizeOrDefault pre-sizes the list to the source size when it is a Collection,
        // otherwise to 10. If getProducts returned null, the for loop below throws
        // NullPointerException.
        List responseProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Object product : products) {
            // One model is added per response, in the same order, so positions in the result match
            // the JSON array.
            responseProducts.add(INSTANCE
                    .toProductModel((ProductResponse) product));
        }
        List parsedProducts = (List) responseProducts;

        List<CategoryResponse> patients = from.getPatients();

        List responsePatients = new ArrayList(CollectionsKt.collectionSizeOrDefault(patients, 10));
        for (Object patient : patients) {
            responsePatients.add(INSTANCE.toCategoryModel((CategoryResponse) patient));
        }
        List parsedPatients = (List) responsePatients;

        List<CategoryResponse> diets = from.getDiets();
        List responseDiets = new ArrayList(CollectionsKt.collectionSizeOrDefault(diets, 10));
        for (Object diet : diets) {
            responseDiets.add(INSTANCE.toCategoryModel((CategoryResponse) diet));
        }
        List parsedDiets = (List) responseDiets;

        List<CategoryResponse> brands = from.getBrands();
        List responseBrands = new ArrayList(CollectionsKt.collectionSizeOrDefault(brands, 10));
        for (Object brand : brands) {
            responseBrands.add(INSTANCE.toCategoryModel((CategoryResponse) brand));
        }
        List parsedBrands = (List) responseBrands;

        // These three integer lists are handed to the result as they are, with no per-element
        // conversion.
        List<Integer> parsedHowToUser = from.getHowToUse();
        List<Integer> parsedNutritionalInfo = from.getNutritionalInfo();
        List<Integer> parsedAllergens = from.getAllergens();

        // The arguments are matched by position only. Several of them share the same List type, so
        // swapping two, such as patients and diets, still compiles but files the data under the
        // wrong section.
        return new VademecumV2HomeItem(featuredProducts,
                parsedProducts,
                parsedPatients,
                parsedDiets,
                parsedBrands,
                parsedHowToUser,
                parsedNutritionalInfo,
                parsedAllergens);
    }

    /**
     * Copies field by field, including the barcode list and the published flag, with no checks or
     * defaults.
     */
    private VademecumV2HomeProductsItem toProductModel(ProductResponse from) {
        return new VademecumV2HomeProductsItem(from.getId(),
                from.getTitle(),
                from.getImg(),
                from.getSubtitle(),
                from.getDescription(),
                from.getBarcode(),
                from.isPublished());
    }

    /**
     * Recursion depth equals the depth of the category tree. A leaf must carry an empty children
     * list, because a null list makes the for loop throw NullPointerException.
     */
    private VademecumV2HomeCategoryItem toCategoryModel(CategoryResponse from) {
        String parsedTid = from.getTid();
        int parsedLevel = from.getLevel();
        // Product references stay as strings, just as they arrive in the JSON.
        List<String> parsedProducts = from.getProducts();

        List<CategoryResponse> parsedChildrenList = from.getChildren();
        List responseChildren = new ArrayList(CollectionsKt.collectionSizeOrDefault(parsedChildrenList, 10));
        for (Object child : parsedChildrenList) {
            responseChildren.add(INSTANCE
                    .toCategoryModel((CategoryResponse) child));
        }
        List parsedChildren = (List) responseChildren;

        return new VademecumV2HomeCategoryItem(parsedTid,
                parsedLevel,
                parsedProducts,
                parsedChildren);
    }

}
