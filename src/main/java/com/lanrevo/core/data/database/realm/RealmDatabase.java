/*
 * Opens the Realm file that a RealmConfigType names, encrypted with the key RealmKeyManager
 * supplies. The RealmConfiguration is built once, lazily, from that file name and key, and is then
 * reused. Every Realm.getInstance call here therefore opens the same file with the same key.
 */
package com.lanrevo.core.data.database.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * One of the app's encrypted Realm databases. Each getRealm() opens an instance that the caller
 * closes when done (RealmUtils.executeTransaction does); what was committed stays for the next one.
 */
public final class RealmDatabase {
    private final RealmConfigType configType;
    private final RealmKeyManager keyManager;
    /**
     * Stays null until the first getRealm() builds it; after that nothing replaces it.
     */
    private RealmConfiguration configuration;

    /**
     * Realm.init must have run before the first getRealm(); DatabaseModule runs it when it is built.
     * The key is read from the key manager, and made if need be, only on the first getRealm().
     */
    public RealmDatabase(RealmConfigType configType, RealmKeyManager keyManager) {
        this.configType = configType;
        this.keyManager = keyManager;
    }

    public final Realm getRealm() {
        return Realm.getInstance(configuration());
    }

    /**
     * The same as getRealm(), under the name that UserCacheRepository uses.
     */
    public final Realm getConfiguration() {
        return getRealm();
    }

    /**
     * Synchronized so that threads racing on the first getRealm() build a single configuration and
     * fetch the key once.
     */
    private synchronized RealmConfiguration configuration() {
        if (configuration == null) {
            configuration = new RealmConfiguration.Builder()
                    .name(configType.getFileName())
                    .encryptionKey(keyManager.getKey())
                    .build();
        }
        return configuration;
    }
}
