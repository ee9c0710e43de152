/*
 * Stores one product as a Realm-persisted object keyed by id, holding a title, its category as a
 * string and a document string. Constructors and getters use the realmGet$/realmSet$ accessors, so
 * a RealmObjectProxy subclass that overrides them is used for every read and write. The
 * no-argument constructor yields an object whose four strings are all empty.
 */
package com.lanrevo.wearenutrition.vademecum.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ct;
import io.realm.internal.RealmObjectProxy;

public class ProductRealm extends RealmObject implements ct {

    /**
     * One shared Companion instance, created when the class loads; the Companion class declares no
     * members beyond its constructors.
     */
    public static final Companion companion = new Companion(null);
    @PrimaryKey
    private String id;
    private String title;
    /**
     * category is kept as a plain string, not as a link to a CategoryRealm.
     */
    private String category;
    private String document;

    public final String getId() {
        return realmGet$id();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getCategory() {
        return realmGet$category();
    }

    // Fills in defaults for every argument whose bit is set in mask.
    public ProductRealm(String id, String title, String category, String document, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 15, so all four become ""; with mask 8
        // only document is replaced. No list is created here because every field is a string.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : category, (mask & 8) != 0 ? "" : document);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    public final String getDocument() {
        return realmGet$document();
    }

    public ProductRealm(String id, String title, String category, String document) {
        // Only id, title and category are null-checked; a null document is accepted and stored as
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }

        realmSet$id(id);



        realmSet$title(title);



        realmSet$category(category);



        // document may be null at this point, so callers of getDocument must handle null.
        realmSet$document(document);

    }

    public ProductRealm() {
        // Mask 15 replaces every null with "" before the null checks run.
        this(
                null,
                null,
                null,
                null, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }


    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$document(String document) {
        this.document = document;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$document() {
        return this.document;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only tells this constructor apart from the private one, to which it
         * delegates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
