// Stand-in for the proxy interface that the Realm annotation processor generates for
// CountrySubdivisionEntity (R8 renamed it `bh`): the accessors that CountrySubdivisionEntity
// overrides, declared as it declares them.
package io.realm;

public interface bh {
    String c();
    void a(String lookupKey);
    String d();
    void b(String lookupValue);
}
