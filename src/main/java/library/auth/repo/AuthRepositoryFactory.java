/*
 * Dagger factory that constructs AuthRepository through its constructor, with no module involved.
 * Each get pulls an OAuthRepository and a TokenStorage from their providers and returns a new
 * repository. The result needs no null check because a constructor cannot return null, and null
 * inputs are rejected by the constructor's own checks.
 */
package library.auth.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.core.auth.data.OAuthRepository;
import library.core.auth.data.TokenStorage;

public final class AuthRepositoryFactory implements Factory {
    private final Provider<OAuthRepository> oAuthNetworkDataSourceProvider;
    private final Provider<TokenStorage> secureCacheDataSourceProvider;

    public AuthRepositoryFactory(Provider<OAuthRepository> oAuthNetworkDataSourceProvider, Provider<TokenStorage> secureCacheDataSourceProvider) {
        this.oAuthNetworkDataSourceProvider = oAuthNetworkDataSourceProvider;
        this.secureCacheDataSourceProvider = secureCacheDataSourceProvider;
    }

    @Override
    public Object get() {
        return this.getRepository();
    }

    public AuthRepository getRepository() {
        OAuthRepository networkDataSource = this.oAuthNetworkDataSourceProvider.get();
        TokenStorage cacheDataSource = this.secureCacheDataSourceProvider.get();
        return newInstance(networkDataSource, cacheDataSource);
    }

    public static AuthRepositoryFactory create(Provider<OAuthRepository> oAuthNetworkDataSourceProvider, Provider<TokenStorage> secureCacheDataSourceProvider) {
        return new AuthRepositoryFactory(oAuthNetworkDataSourceProvider, secureCacheDataSourceProvider);
    }

    /**
     * Being static, newInstance lets a caller that already holds both dependencies build a
     * repository without going through providers.
     */
    public static AuthRepository newInstance(OAuthRepository oAuthNetworkDataSource, TokenStorage secureCacheDataSource) {
        return new AuthRepository(oAuthNetworkDataSource, secureCacheDataSource);
    }
}
