// Stand-in for the proxy interface that the Realm annotation processor generates for
// CapsuleTypeEntity (R8 renamed it `bd`): the accessors that CapsuleTypeEntity overrides, declared
// as it declares them.
package io.realm;

public interface bd {
    String a();
    void a(String capsuleTypeId);
    String b();
    void b(String capsuleTypeName);
}
