// Stand-in for the proxy interface that the Realm annotation processor generates for
// AllergenCatalog (R8 renamed it `at`): the accessors that AllergenCatalog overrides, declared as
// it declares them.
package io.realm;

public interface at {
    int b();
    void a(int catalogVersion);
    RealmList c();
    void a(RealmList allergens);
}
