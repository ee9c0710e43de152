// Stand-in for the proxy interface that the Realm annotation processor generates for BrandEntity
// (R8 renamed it `az`): the accessors that BrandEntity overrides, declared as it declares them.
package io.realm;

public interface az {
    String d();
    void a(String brandId);
    String e();
    void b(String brandName);
    String f();
    void c(String brandLogo);
}
