// Stand-in for the proxy interface that the Realm annotation processor generates for
// CountrySubdivisionCatalog (R8 renamed it `bj`): the accessors that CountrySubdivisionCatalog
// overrides, declared as it declares them.
package io.realm;

public interface bj {
    int b();
    void a(int catalogVersion);
    RealmList c();
    void a(RealmList countrySubdivisions);
}
