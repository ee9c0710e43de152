/*
 * Supplies the 64-byte key that the Realm files are encrypted with. getKey reads the Base64 text
 * stored under one fixed name in the SecureStore and decodes it. When nothing usable is stored, it
 * generates new random bytes, stores their Base64 form and returns them. decode turns every
 * unusable value into null, so getKey needs only one test for a missing or bad key.
 */
package com.lanrevo.core.data.database.realm;

import android.util.Base64;

import com.lanrevo.secure.store.SecureStore;

import java.security.SecureRandom;

/**
 * Gives the key that encrypts the app's Realm files. The key is made once, from SecureRandom, and
 * kept Base64-encoded in the secure store, so every later start opens the files with the same key.
 */
public final class RealmKeyManager {
    private static final String KEY_NAME = "realm_encryption_key";
    /** Realm encrypts with a 64-byte key. */
    private static final int KEY_SIZE = 64;

    private final SecureStore secureStore;

    public RealmKeyManager(SecureStore secureStore) {
        this.secureStore = secureStore;
    }

    /**
     * The stored key, or a new one, stored first, when there is none. A stored value that does not
     * decode to 64 bytes is replaced, since no Realm file could be opened with it.
     */
    public final synchronized byte[] getKey() {
        if (secureStore.contains(KEY_NAME)) {
            byte[] key = decode(secureStore.getValue(KEY_NAME));
            if (key != null && key.length == KEY_SIZE) {
                return key;
            }
        }
        byte[] key = new byte[KEY_SIZE];
        new SecureRandom().nextBytes(key);
        // Stored before it is returned, so a Realm file encrypted with it on this run opens with
        // the same key on the next.
        secureStore.putValue(KEY_NAME, Base64.encodeToString(key, Base64.NO_WRAP));
        return key;
    }

    /**
     * Null or empty text gives null, and so does malformed Base64, which makes Base64.decode throw
     * IllegalArgumentException; getKey then makes a new key.
     */
    private static byte[] decode(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
