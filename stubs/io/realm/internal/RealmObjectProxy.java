// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm's native library can't load on a
// desktop JVM). Realm's generated proxies implement it; the stand-in has no proxies, so the models'
// `instanceof RealmObjectProxy` checks are false and these methods are never run.
package io.realm.internal;

/**
 * Realm's interface also declares realmGet$proxyState, which this stub leaves out.
 */
public interface RealmObjectProxy {
    /** realm$injectObjectContext under its R8 name, as most models call it. */
    void H_();

    void realm$injectObjectContext();
}
