/*
 * Dagger factory for OAuthRepository. On each get it pulls an AuthApi from its provider and hands
 * it to OAuthModule.provideOAuthNetworkDataSource, which constructs a new repository around it. A
 * null result is turned into a NullPointerException carrying the provider-rule message.
 */
package library.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import library.core.auth.data.OAuthRepository;
import library.auth.api.AuthApi;

public final class OAuthNetworkDsFactory implements Factory {
    private final OAuthModule oAuthModule;
    private final Provider<AuthApi> oAuthServiceProvider;

    public OAuthNetworkDsFactory(OAuthModule oAuthModule, Provider<AuthApi> oAuthServiceProvider) {
        this.oAuthModule = oAuthModule;
        this.oAuthServiceProvider = oAuthServiceProvider;
    }

    @Override
    public Object get() {
        return this.getNetworkDataSource();
    }

    public OAuthRepository getNetworkDataSource() {
        OAuthModule module = this.oAuthModule;
        // The provider is queried on every call rather than once at construction, so the binding
        // behind that provider decides whether repositories share one AuthApi.
        AuthApi service = this.oAuthServiceProvider.get();
        return provideOAuthNetworkDataSource(module, service);
    }

    public static OAuthNetworkDsFactory create(OAuthModule oAuthModule, Provider<AuthApi> oAuthServiceProvider) {
        return new OAuthNetworkDsFactory(oAuthModule, oAuthServiceProvider);
    }

    public static OAuthRepository provideOAuthNetworkDataSource(OAuthModule instance, AuthApi oAuthService) {
        return Preconditions.checkNotNull(instance.provideOAuthNetworkDataSource(oAuthService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
