package library.network.session;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Interface SessionManager.
 * Session manager interface for session observation and manipulation.
 */
public interface SessionManager {

    /**
     * Checks if the session is persisted.
     *
     * @return true if login state is persisted
     */
    boolean isPersistent();

    /**
     * Logs in with the given credentials.
     *
     * @param username username
     * @param password password
     * @param persist  whether the session is to be persisted
     * @return completable of the login
     */
    Completable login(String username, String password, boolean persist);

    /**
     * Observes login state.
     *
     * @return observable of the logged in state (true when logged in, false when not)
     */
    Observable<Boolean> observeLoginState();

    /**
     * Clears the session.
     */
    void clear();

}
