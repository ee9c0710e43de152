// Stand-in for the proxy interface that the Realm annotation processor generates for BrandCatalog
// (R8 renamed it `bb`): the accessors that BrandCatalog overrides, declared as it declares them.
package io.realm;

public interface bb {
    int b();
    void a(int catalogVersion);
    RealmList c();
    void a(RealmList brands);
}
