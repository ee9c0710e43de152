/*
 * Exposes login state as an Observable by forwarding to the SessionManager's observeLoginState. It
 * holds no state of its own, so every subscriber gets whatever stream the manager returns.
 */
package library.session;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import library.network.session.SessionManager;

public final class SessionObserver {
    private final SessionManager sessionRepository;

    public SessionObserver(SessionManager sessionRepo) {
        Intrinsics.checkNotNullParameter(sessionRepo, "sessionRepo");
        this.sessionRepository = sessionRepo;
    }

    public final Observable<Boolean> observeLoggedIn() {
        return this.sessionRepository.observeLoginState();
    }
}
