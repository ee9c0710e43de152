// Stand-in for the proxy interface that the Realm annotation processor generates for VademecumRealm
// (R8 renamed it `cr`): the accessors that VademecumRealm overrides, declared as it declares them.
package io.realm;

import com.lanrevo.wearenutrition.vademecum.cache.CategoryRealm;

public interface cr {
    void realmSet$categories(RealmList<CategoryRealm> categories);
    void realmSet$id(String id);
    void realmSet$name(String name);
    String realmGet$id();
    String realmGet$name();
    RealmList<CategoryRealm> realmGet$categories();
}
