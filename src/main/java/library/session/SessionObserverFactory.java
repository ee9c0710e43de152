/*
 * Dagger factory for SessionObserver. Each get asks its provider for a SessionManager and wraps it
 * in a new observer. When that provider yields an AuthRepository, the observer reports
 * refresh-token presence.
 */
package library.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import library.network.session.SessionManager;

public final class SessionObserverFactory implements Factory {
    private final Provider<SessionManager> sessionRepositoryProvider;

    public SessionObserverFactory(Provider<SessionManager> sessionRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public Object get() {
        return this.getSessionObserver();
    }

    public SessionObserver getSessionObserver() {
        // The manager is fetched on every call, so two observers share a manager only if the
        // provider returns the same instance.
        SessionManager sessionManager = this.sessionRepositoryProvider.get();
        return newInstance(sessionManager);
    }

    public static SessionObserverFactory create(Provider<SessionManager> sessionRepositoryProvider) {
        return new SessionObserverFactory(sessionRepositoryProvider);
    }

    public static SessionObserver newInstance(SessionManager sessionRepo) {
        return new SessionObserver(sessionRepo);
    }
}
