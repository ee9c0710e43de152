/*
 * Dagger factory that supplies RetryOnAuthErrorInterceptor instances. It holds only the
 * AuthSession provider and resolves it when get is called.
 */
package library.auth.interceptor;

import library.network.session.AuthSession;

public final class RetryOnAuthErrorInterceptorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuthSession> provider;

    public RetryOnAuthErrorInterceptorFactory(javax.inject.Provider<AuthSession> provider) {
        this.provider = provider;
    }

    @Override
    public RetryOnAuthErrorInterceptor get() {
        // Each call builds a new interceptor, whose 403/404 code list is set in its constructor.
        return create(provider.get());
    }

    public static RetryOnAuthErrorInterceptorFactory create(javax.inject.Provider<AuthSession> provider) {
        return new RetryOnAuthErrorInterceptorFactory(provider);
    }

    public static RetryOnAuthErrorInterceptor create(AuthSession protocol) {
        return new RetryOnAuthErrorInterceptor(protocol);
    }
}
