// Stand-in for the proxy interface that the Realm annotation processor generates for ProductRealm
// (R8 renamed it `ct`): the accessors that ProductRealm overrides, declared as it declares them.
package io.realm;

public interface ct {
    void realmSet$id(String id);
    void realmSet$title(String title);
    void realmSet$category(String category);
    void realmSet$document(String document);
    String realmGet$id();
    String realmGet$title();
    String realmGet$category();
    String realmGet$document();
}
