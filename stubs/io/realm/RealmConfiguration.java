// Stand-in for Realm's io.realm.RealmConfiguration (Realm's native library can't load on a desktop
// JVM): which Realm to open. The stand-in keeps each Realm in memory under its path (the directory
// that Realm.init gave, and the name); the encryption key must match the one the Realm was first
// opened with.
package io.realm;

import java.util.Arrays;

public class RealmConfiguration {
    private final String directory;
    private final String name;
    private final byte[] encryptionKey;

    private RealmConfiguration(String directory, String name, byte[] encryptionKey) {
        this.directory = directory;
        this.name = name;
        this.encryptionKey = encryptionKey;
    }

    /**
     * getPath and getEncryptionKey are package-private in this stub, unlike Realm, where both are
     * public.
     */
    String getPath() {
        return directory + "/" + name;
    }

    byte[] getEncryptionKey() {
        return encryptionKey == null ? null : encryptionKey.clone();
    }

    public static class Builder {
        private final String directory;
        private String name = "default.realm";
        private byte[] key;

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.getDefaultDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, name, key);
        }
    }
}
