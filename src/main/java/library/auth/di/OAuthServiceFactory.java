/*
 * Dagger factory for AuthApi. Each get takes a Retrofit from its provider and passes it to
 * OAuthModule.provideOAuthService, which calls Retrofit.create for the interface. A null result
 * raises a NullPointerException with the provider-rule message.
 */
package library.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import library.auth.api.AuthApi;

import retrofit2.Retrofit;

public final class OAuthServiceFactory implements Factory {
    private final OAuthModule oAuthModule;
    private final Provider<Retrofit> retrofitProvider;

    public OAuthServiceFactory(OAuthModule oAuthModule, Provider<Retrofit> retrofitProvider) {
        this.oAuthModule = oAuthModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return this.getService();
    }

    public AuthApi getService() {
        OAuthModule module = this.oAuthModule;
        // Retrofit is fetched on every call and not cached here, so the provider's binding alone
        // decides which configured client backs each AuthApi.
        Retrofit retrofit = this.retrofitProvider.get();
        return provideOAuthService(module, retrofit);
    }

    public static OAuthServiceFactory create(OAuthModule oAuthModule, Provider<Retrofit> retrofitProvider) {
        return new OAuthServiceFactory(oAuthModule, retrofitProvider);
    }

    public static AuthApi provideOAuthService(OAuthModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideOAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
