/*
 * Dagger factory that builds an AuthHeaderInterceptor from an injected AuthSession provider. The
 * static create overloads build either the factory or the interceptor directly.
 */
package library.auth.interceptor;

import library.network.session.AuthSession;

public final class AuthHeaderInterceptorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuthSession> provider;

    public AuthHeaderInterceptorFactory(javax.inject.Provider<AuthSession> provider) {
        this.provider = provider;
    }

    @Override
    public AuthHeaderInterceptor get() {
        // Each call asks the provider again and returns a new interceptor instance.
        return create(provider.get());
    }

    public static AuthHeaderInterceptorFactory create(javax.inject.Provider<AuthSession> provider) {
        return new AuthHeaderInterceptorFactory(provider);
    }

    public static AuthHeaderInterceptor create(AuthSession protocol) {
        return new AuthHeaderInterceptor(protocol);
    }
}
