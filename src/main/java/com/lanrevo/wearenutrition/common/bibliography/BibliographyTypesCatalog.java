/*
 * Keeps a versioned list of bibliography types as a Realm object, one per catalogVersion value
 * because that field is the primary key. All construction paths end in the two-argument
 * constructor, which null-checks the list and assigns both fields through a(int) and a(RealmList);
 * getBibliographyTypes returns the list via c().
 */
package com.lanrevo.wearenutrition.common.bibliography;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ax;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class BibliographyTypesCatalog extends RealmObject implements ax {

    @PrimaryKey
    private int catalogVersion;
    private RealmList<BibliographyTypeEntity> bibliographyTypes;

    public final RealmList<BibliographyTypeEntity> getBibliographyTypes() {
        return c();
    }

    public BibliographyTypesCatalog() {
        // With mask 3 the version becomes 1, not the 0 passed, and the list becomes a fresh empty
        // RealmList.
        this(0, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    // Default-argument constructor: each set bit in mask selects the default value.
    public BibliographyTypesCatalog(int catalogVersion, RealmList bibliographyTypes, int mask, DefaultConstructorMarker marker) {
        // Mask 2 alone keeps the caller's version, so BibliographyTypesCatalog(5, null, 2, null)
        // yields version 5 with an empty list.
        this((mask & 1) != 0 ? 1 : catalogVersion, (mask & 2) != 0 ? new RealmList() : bibliographyTypes);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
    }

    @Override // io.realm.ax
    public int b() {
        return catalogVersion;
    }

    @Override // io.realm.ax
    public void a(int catalogVersion) {
        this.catalogVersion = catalogVersion;
    }

    @Override // io.realm.ax
    public RealmList c() {
        return bibliographyTypes;
    }

    @Override // io.realm.ax
    public void a(RealmList bibliographyTypes) {
        this.bibliographyTypes = bibliographyTypes;
    }

    public BibliographyTypesCatalog(int catalogVersion, RealmList<BibliographyTypeEntity> bibliographyTypes) {
        super();
        // A null list throws here, and the error names the parameter bibliographyTypesEntity
        // rather than bibliographyTypes.
        Intrinsics.checkNotNullParameter(bibliographyTypes, "bibliographyTypesEntity");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).H_();
        }
        a(catalogVersion);
        a(bibliographyTypes);
    }
}
