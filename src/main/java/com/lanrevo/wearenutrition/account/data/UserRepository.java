package com.lanrevo.wearenutrition.account.data;

import com.lanrevo.wearenutrition.account.data.model.User;
import com.lanrevo.wearenutrition.account.data.model.UserRegister;
import com.lanrevo.wearenutrition.account.data.model.UserUpdate;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Abstraction of the data source to get and modify the [User] information
 */
public interface UserRepository {

    /**
     * Get user info
     *
     * @param forceRefresh boolean to force to get a new userInfo response
     *
     * @return [Single] with the [User]
     */
    Single<User> getUser(boolean forceRefresh);

    /**
     * Log out the current user
     *
     * @return A completable with the actions result
     */
    Completable clearUser();

    /**
     * Ask for a password reset mail for the given [email]
     *
     * @return A completable with the actions result
     */
    Completable resetPassword(String email);

    /**
     * Update user info
     *
     * @param user object with user come info to update
     *
     * @return [Single] with the user information
     */
    Single<User> updateUser(UserUpdate user);

    /**
     * Set whether the user accepts marketing
     *
     * @return A completable with the actions result
     */
    Completable setMarketingConsent(boolean isMarketingAccepted);

    /**
     * Register the given [user]
     */
    Single<String> registerUser(UserRegister user);

    /**
     * Confirm the user's email with the [hash] from the confirmation mail
     *
     * @return [Single] with the confirmed email
     */
    Single<String> confirmEmail(String hash);

    /**
     * Holds the default-argument behaviour of getUser, so Java callers can leave forceRefresh out.
     */
    final class UserRepositoryDefaults {
        /**
         * Calls [getUser] with forceRefresh defaulting to false when bit 1 of [mask] is set
         */
        public static Single getUser(UserRepository repository, boolean refresh, int mask, Object marker) {
            // Bit 1 of mask marks forceRefresh as omitted, so it becomes false. For example, mask
            // 1 with refresh true calls getUser(false), and mask 0 with refresh true calls
            // getUser(true).
            if ((mask & 1) != 0) {
                refresh = false;
            }
            // Only a null marker is accepted. Any other value throws
            // UnsupportedOperationException, so callers must pass null.
            if (marker == null) {
                return repository.getUser(refresh);
            } else {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
            }
        }
    }

}
