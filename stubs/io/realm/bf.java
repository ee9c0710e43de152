// Stand-in for the proxy interface that the Realm annotation processor generates for
// CapsuleTypeCatalog (R8 renamed it `bf`): the accessors that CapsuleTypeCatalog overrides,
// declared as it declares them.
package io.realm;

public interface bf {
    int a();
    void a(int catalogVersion);
    RealmList b();
    void a(RealmList capsuleTypes);
}
