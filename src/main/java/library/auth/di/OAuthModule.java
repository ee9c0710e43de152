package library.auth.di;

import kotlin.jvm.internal.Intrinsics;

import library.core.auth.data.OAuthRepository;
import library.auth.data.source.api.OAuthService;

import retrofit2.Retrofit;

public final class OAuthModule {
    /**
     * Retrofit builds the OAuthService implementation, so the service uses the base URL and client
     * of the given instance.
     */
    public final OAuthService provideOAuthService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        Object service = retrofit.create(OAuthService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(OAuthService::class.java)");
        return (OAuthService) service;
    }

    /**
     * Each call wraps the service in a new OAuthRepository.
     */
    public final OAuthRepository provideOAuthNetworkDataSource(OAuthService oAuthService) {
        Intrinsics.checkNotNullParameter(oAuthService, "oAuthService");
        return new OAuthRepository(oAuthService);
    }
}
