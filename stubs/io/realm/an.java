// Stand-in for the proxy interface that the Realm annotation processor generates for UserRealm (R8
// renamed it `an`): the accessors that UserRealm overrides, declared as it declares them.
package io.realm;

public interface an {
    Boolean A();
    String B();
    void a(RealmList pathologies);
    void a(Boolean termsAndConditions);
    void a(String uid);
    void b(Boolean rejectMarketing);
    void b(String uuid);
    void c(Boolean rejectShareData);
    void c(String mail);
    void d(String name);
    void e(String firstSurname);
    void f(String lastSurname);
    void g(String picture);
    void h(String province);
    void i(String specialty);
    void j(String deviceTokens);
    String o();
    String p();
    String q();
    String r();
    String s();
    String t();
    String u();
    String v();
    String w();
    RealmList x();
    Boolean y();
    Boolean z();
}
