/*
 * Turns a Retrofit instance into the AuthApi client, then wraps that client in an OAuthRepository,
 * so the two methods form a chain from Retrofit to service to repository. Both reject null
 * arguments before using them.
 */
package library.auth.di;

import kotlin.jvm.internal.Intrinsics;

import library.core.auth.data.OAuthRepository;
import library.auth.api.AuthApi;

import retrofit2.Retrofit;

public final class OAuthModule {
    public final AuthApi provideOAuthService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Retrofit builds an implementation of AuthApi whose calls use this instance's base URL,
        // HTTP client, converter and call adapter.
        Object service = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OAuthService::class.java)");
        return (AuthApi) service;
    }

    public final OAuthRepository provideOAuthNetworkDataSource(AuthApi oAuthService) {
        Intrinsics.checkNotNullParameter(oAuthService, "oAuthService");
        return new OAuthRepository(oAuthService);
    }
}
