// Stand-in for the proxy interface that the Realm annotation processor generates for CachedPatient
// (R8 renamed it `ch`): the accessors that CachedPatient overrides, declared as it declares them.
package io.realm;

public interface ch {
    void a(int priority);
    void a(RealmList patientSections);
    int b();
    RealmList c();
}
