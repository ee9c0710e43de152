// Stand-in for Realm's io.realm.RealmObject (Realm's native library can't load on a desktop JVM):
// the base class of the stored models.
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which has methods such as isValid and deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
