// Stand-in for Realm's io.realm.Case (Realm's native library can't load on a desktop JVM): whether
// a string condition of a RealmQuery tells upper from lower case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
