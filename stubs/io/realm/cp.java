// Stand-in for the proxy interface that the Realm annotation processor generates for CategoryRealm
// (R8 renamed it `cp`): the accessors that CategoryRealm overrides, declared as it declares them.
package io.realm;

import com.lanrevo.wearenutrition.vademecum.cache.ProductRealm;

public interface cp {
    void realmSet$products(RealmList<ProductRealm> products);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$parent(String parent);
    String realmGet$id();
    String realmGet$name();
    String realmGet$parent();
    RealmList<ProductRealm> realmGet$products();
}
