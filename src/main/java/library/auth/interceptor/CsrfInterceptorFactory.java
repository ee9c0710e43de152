/*
 * Dagger factory that wires an AuthSession provider into CsrfInterceptor. get resolves the
 * provider and delegates to the static create overload.
 */
package library.auth.interceptor;

import library.network.session.AuthSession;

/**
 * Factory for {@link CsrfInterceptor}, the interceptor that
 * adds the CSRF token to request headers
 */

public final class CsrfInterceptorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuthSession> provider;

    public CsrfInterceptorFactory(javax.inject.Provider<AuthSession> provider) {
        this.provider = provider;
    }

    @Override
    public CsrfInterceptor get() {
        // A fresh CsrfInterceptor is built on every call, and the provider is queried each time
        // instead of being cached.
        return create(provider.get());
    }

    public static CsrfInterceptorFactory create(javax.inject.Provider<AuthSession> provider) {
        return new CsrfInterceptorFactory(provider);
    }

    public static CsrfInterceptor create(AuthSession protocol) {
        return new CsrfInterceptor(protocol);
    }
}
