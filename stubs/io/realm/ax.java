// Stand-in for the proxy interface that the Realm annotation processor generates for
// BibliographyTypesCatalog (R8 renamed it `ax`): the accessors that BibliographyTypesCatalog
// overrides, declared as it declares them.
package io.realm;

public interface ax {
    int b();
    void a(int catalogVersion);
    RealmList c();
    void a(RealmList bibliographyTypes);
}
