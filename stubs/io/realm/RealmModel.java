// Stand-in for Realm's io.realm.RealmModel (Realm's native library can't load on a desktop JVM):
// the marker interface of every class that Realm stores.
package io.realm;

public interface RealmModel {
}
