// Stand-in for the proxy interface that the Realm annotation processor generates for
// CachedSpecialtyGroup (R8 renamed it `cj`): the accessors that CachedSpecialtyGroup overrides,
// declared as it declares them.
package io.realm;

public interface cj {
    void a(int priority);
    void a(RealmList specialties);
    int b();
    RealmList c();
}
