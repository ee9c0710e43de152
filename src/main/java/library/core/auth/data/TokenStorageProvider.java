package library.core.auth.data;

public final class TokenStorageProvider implements b.b.d_2 {
    private final javax.a.a_2<PreferenceStore> provider;

    public TokenStorageProvider(javax.a.a_2<PreferenceStore> provider) {
        this.provider = provider;
    }

    /**
     * Takes the PreferenceStore provider; the store itself is only fetched when provide() runs.
     */
    public static TokenStorageProvider create(javax.a.a_2<PreferenceStore> provider) {
        return new TokenStorageProvider(provider);
    }

    public static TokenStorage createStorage(PreferenceStore preferenceStore) {
        return new TokenStorage(preferenceStore);
    }

    @Override
    public Object d() {
        return provide();
    }

    /**
     * Each call builds a new TokenStorage over whatever store the provider returns.
     */
    public TokenStorage provide() {
        return createStorage(this.provider.d());
    }
}
