// Stand-in for the proxy interface that the Realm annotation processor generates for AllergenEntity
// (R8 renamed it `ar`): the accessors that AllergenEntity overrides, declared as it declares them.
package io.realm;

public interface ar {
    String c();
    void a(String allergenId);
    String d();
    void b(String allergenName);
}
