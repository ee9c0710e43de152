/*
 * Converts vademecum data between three shapes: network responses, domain objects and Realm cache
 * objects. Each shape is a tree of vademecum, categories and products. mapToCacheList turns
 * responses into domain objects, mapFromDB and mapProductsFromDB turn Realm objects into domain
 * objects, and mapToDBList turns domain objects into new Realm objects. Each public method maps a
 * list and hands every element, level by level, to the private helpers, which build new objects
 * and lists.
 */
package com.lanrevo.wearenutrition.vademecum.data.source;

import com.lanrevo.wearenutrition.patientandcaregivers.sections.news.model.DocumentResponse;
import com.lanrevo.wearenutrition.vademecum.cache.CategoryRealm;
import com.lanrevo.wearenutrition.vademecum.cache.ProductRealm;
import com.lanrevo.wearenutrition.vademecum.cache.VademecumRealm;
import com.lanrevo.wearenutrition.vademecum.response.CategoryResponse;
import com.lanrevo.wearenutrition.vademecum.response.ProductResponse;
import com.lanrevo.wearenutrition.vademecum.response.VademecumResponse;
import com.lanrevo.wearenutrition.vademecum.domain.Vademecum;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumCategory;
import com.lanrevo.wearenutrition.vademecum.domain.VademecumProduct;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VademecumMapper {

    /**
     * Shared instance; the private constructor stops other code from creating more, and the
     * helpers are all reached through it.
     */
    public final static VademecumMapper INSTANCE = new VademecumMapper();

    private VademecumMapper() {
    }

    /**
     * Maps each response to a domain Vademecum in input order. collectionSizeOrDefault sizes the
     * result to the input size, or to 10 when the Iterable is not a Collection, so 3 responses
     * give capacity 3.
     */
    public final List<Vademecum> mapToCacheList(List<VademecumResponse> from) {
        Intrinsics.checkNotNullParameter((Object) from, "from");
        Iterable iterable = (Iterable) from;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            VademecumResponse response = (VademecumResponse) item;
            Vademecum mapToCache = INSTANCE.mapToCache(response);
            destination.add(mapToCache);
        }
        return (List) destination;
    }

    /**
     * Keeps id and name and rebuilds the category list one to one, in order, through
     * mapToCategory.
     */
    private Vademecum mapToCache(VademecumResponse response) {
        String id = response.getId();
        String name = response.getName();
        List categories = response.getCategories();
        Iterable iterable = (Iterable) categories;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            CategoryResponse categoryResponse = (CategoryResponse) item;
            VademecumCategory mapToCategory = INSTANCE.mapToCategory(categoryResponse);
            destination.add(mapToCategory);
        }
        return new Vademecum(id, name, (List) destination);
    }

    /**
     * Same pattern one level down: keeps id and name and maps each product response through
     * mapToProduct, in order.
     */
    private VademecumCategory mapToCategory(CategoryResponse category) {
        String id = category.getId();
        String name = category.getName();
        List products = category.getProducts();
        Iterable iterable = (Iterable) products;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            ProductResponse productResponse = (ProductResponse) item;
            VademecumProduct mapToProduct = INSTANCE.mapToProduct(productResponse);
            destination.add(mapToProduct);
        }
        return new VademecumCategory(id, name, (List) destination);
    }

    /**
     * The document response is reduced to its URI string; a missing document gives a null
     * document, not an error.
     */
    private VademecumProduct mapToProduct(ProductResponse product) {
        String id = product.getId();
        String title = product.getTitle();
        String category = product.getCategory();
        DocumentResponse documentResponse = product.getDocument();
        String document = null;
        if (documentResponse != null) {
            document = documentResponse.getUri();
        }
        return new VademecumProduct(id, title, category, document);
    }

    /**
     * Rebuilds the domain tree from Realm objects. Categories are mapped here in a loop, and each
     * category's products go through mapProductsFromDB.
     */
    public final List<Vademecum> mapFromDB(List<? extends VademecumRealm> from) {
        Intrinsics.checkNotNullParameter((Object) from, "from");
        Iterable iterable = (Iterable) from;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            VademecumRealm vademecumRealm = (VademecumRealm) item;
            String id = vademecumRealm.getId();
            String name = vademecumRealm.getName();
            Iterable categories = (Iterable) vademecumRealm.getCategories();
            Collection categoryDestination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (Object categoryItem : categories) {
                CategoryRealm category = (CategoryRealm) categoryItem;
                VademecumCategory mapCategoryFromDB = INSTANCE.mapCategoryFromDB(category);
                categoryDestination.add(mapCategoryFromDB);
            }
            List categoryList = (List) categoryDestination;
            Vademecum vademecum = new Vademecum(id, name, categoryList);
            destination.add(vademecum);
        }
        return (List) destination;
    }

    /**
     * Passes the category's products straight to mapProductsFromDB, so cached categories and
     * title-search results map products the same way.
     */
    private VademecumCategory mapCategoryFromDB(CategoryRealm category) {
        return new VademecumCategory(category.getId(), category.getName(), mapProductsFromDB(category.getProducts()));
    }

    /**
     * Public because RealmStore also maps the title-search results with it. Output order matches
     * input order, and an empty list gives an empty list.
     */
    public final List<VademecumProduct> mapProductsFromDB(List<? extends ProductRealm> from) {
        Intrinsics.checkNotNullParameter((Object) from, "from");
        Iterable iterable = (Iterable) from;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            ProductRealm productRealm = (ProductRealm) item;
            VademecumProduct mapProductFromDB = INSTANCE.mapProductFromDB(productRealm);
            destination.add(mapProductFromDB);
        }
        return (List) destination;
    }

    /**
     * Copies the four fields unchanged; the document is already a string here, so nothing is
     * resolved.
     */
    private VademecumProduct mapProductFromDB(ProductRealm product) {
        return new VademecumProduct(product.getId(), product.getTitle(), product.getCategory(), product.getDocument());
    }

    /**
     * Builds new unmanaged Realm objects for the whole tree. RealmStore.saveAll calls it before
     * writing, so the objects exist before they are inserted on subscription.
     */
    public final List<VademecumRealm> mapToDBList(List<Vademecum> from) {
        Intrinsics.checkNotNullParameter((Object) from, "from");
        Iterable iterable = (Iterable) from;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            Vademecum vademecum = (Vademecum) item;
            VademecumRealm mapToDB = INSTANCE.mapToDB(vademecum);
            destination.add(mapToDB);
        }
        return (List) destination;
    }

    /**
     * The Realm object takes its categories as a RealmList, so the mapped ArrayList is copied into
     * a new RealmList in the same order.
     */
    private VademecumRealm mapToDB(Vademecum vademecum) {
        String id = vademecum.getId();
        String name = vademecum.getName();
        List categories = vademecum.getCategories();
        Iterable iterable = (Iterable) categories;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            VademecumCategory category = (VademecumCategory) item;
            CategoryRealm mapCategoryToDB = INSTANCE.mapCategoryToDB(category);
            destination.add(mapCategoryToDB);
        }
        List categoryList = (List) destination;
        // A RealmList made with the no-argument constructor is unmanaged; it is stored only when
        // its owning object is inserted.
        RealmList realmList = new RealmList();
        realmList.addAll((Collection) categoryList);
        return new VademecumRealm(id, name, realmList);
    }

    /**
     * Maps products one to one through mapProductToDB and wraps them in a new RealmList, keeping
     * their order.
     */
    private CategoryRealm mapCategoryToDB(VademecumCategory category) {
        String id = category.getId();
        String name = category.getName();
        List products = category.getProducts();
        Iterable iterable = (Iterable) products;
        Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            VademecumProduct product = (VademecumProduct) item;
            ProductRealm mapProductToDB = INSTANCE.mapProductToDB(product);
            destination.add(mapProductToDB);
        }
        List productList = (List) destination;
        RealmList realmList = new RealmList();
        realmList.addAll((Collection) productList);
        // the mask 4 leaves the third argument at its default value
        return new CategoryRealm(id, name, null, realmList, 4, null);
    }

    /**
     * Passes id, title, category and document in the same order that mapProductFromDB uses to
     * build a VademecumProduct.
     */
    private ProductRealm mapProductToDB(VademecumProduct product) {
        return new ProductRealm(product.getId(), product.getTitle(), product.getCategory(), product.getDocument());
    }
}
