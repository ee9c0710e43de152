// Stand-in for the proxy interface that the Realm annotation processor generates for
// CachedSpecialty (R8 renamed it `cl`): the accessors that CachedSpecialty overrides, declared as
// it declares them.
package io.realm;

public interface cl {
    void a(String id);
    void b(String name);
    String c();
    String d();
}
