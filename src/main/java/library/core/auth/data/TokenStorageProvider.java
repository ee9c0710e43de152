/*
 * Dagger factory that builds a TokenStorage from a PreferenceStore supplied by an injected
 * provider.
 */
package library.core.auth.data;

public final class TokenStorageProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<PreferenceStore> provider;

    public TokenStorageProvider(javax.inject.Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    public static TokenStorageProvider create(javax.inject.Provider<PreferenceStore> provider) {
        return new TokenStorageProvider(provider);
    }

    public static TokenStorage createStorage(PreferenceStore preferenceStore) {
        return new TokenStorage(preferenceStore);
    }

    @Override
    public Object get() {
        return provide();
    }

    public TokenStorage provide() {
        // Each call pulls a store from the provider and constructs a new TokenStorage, so repeated
        // get() calls return distinct instances.
        return createStorage(this.provider.get());
    }
}
