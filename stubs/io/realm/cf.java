// Stand-in for the proxy interface that the Realm annotation processor generates for
// CachedPatientSection (R8 renamed it `cf`): the accessors that CachedPatientSection overrides,
// declared as it declares them.
package io.realm;

public interface cf {
    void a(String id);
    void b(String name);
    void c(String gtmName);
    String d();
    String e();
    String f();
}
