/*
 * Implements session handling over OAuthRepository, used for network token requests, and
 * TokenStorage, used to persist tokens. Login, access-token requests and refreshes fetch tokens
 * remotely and write them into storage, while header, token and state queries read storage only.
 * isLoggedIn checks for a stored access token, whereas isPersistent and observeLoginState look at
 * the refresh token. When every refresh attempt fails, TokenStorage.clear is called.
 */
package library.auth.repo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

import library.auth.request.SessionMapper;
import library.auth.response.AccessTokenResponse;
import library.auth.response.RefreshTokenResponse;
import library.auth.response.UserAccessTokenResponse;
import library.core.auth.data.OAuthRepository;
import library.core.auth.data.TokenStorage;
import library.network.token.AccessToken;
import library.network.token.RefreshToken;
import library.network.token.UserAccessToken;
import library.network.session.AuthSession;
import library.network.session.SessionManager;

public final class AuthRepository implements AuthSession, SessionManager {
    private final OAuthRepository oAuthNetworkDataSource;
    private final TokenStorage secureCacheDataSource;

    public AuthRepository(OAuthRepository oAuthNetworkDS, TokenStorage secureCacheDS) {
        Intrinsics.checkNotNullParameter(oAuthNetworkDS, "oAuthNetworkDS");
        Intrinsics.checkNotNullParameter(secureCacheDS, "secureCacheDS");
        this.oAuthNetworkDataSource = oAuthNetworkDS;
        this.secureCacheDataSource = secureCacheDS;
    }

    // Gives the login callback access to the token storage.
    public static final TokenStorage getSecureCacheDataSource(AuthRepository repository) {
        return repository.secureCacheDataSource;
    }

    @Override
    public String getSessionToken() throws java.io.IOException {
        return oAuthNetworkDataSource.getSessionToken();
    }

    @Override
    public boolean requestAccessToken() throws java.io.IOException {
        // execute runs the request synchronously on the calling thread, and transport IOExceptions
        // propagate to the caller. An unsuccessful HTTP status gives a null body, so the method
        // returns false and leaves storage untouched.
        AccessTokenResponse accessToken = (AccessTokenResponse) oAuthNetworkDataSource.requestAccessToken().execute().body();
        Unit unit;
        if (accessToken != null) {
            AccessToken session = new AccessToken(accessToken.getTokenType(), accessToken.getAccessToken());
            secureCacheDataSource.saveAccessToken(session);
            unit = Unit.INSTANCE;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getAuthorizationHeader() {
        return this.secureCacheDataSource.getAccessToken().getAuthorizationHeader();
    }

    @Override
    public boolean isLoggedIn() {
        return secureCacheDataSource.hasAccessToken();
    }

    @Override
    public AccessToken getTokenInfo() {
        return secureCacheDataSource.getAccessToken();
    }

    public String getRefreshToken() {
        return secureCacheDataSource.getRefreshToken();
    }

    public String getPersistToken() {
        return secureCacheDataSource.getPersistToken();
    }

    @Override
    public boolean isPersistent() {
        return secureCacheDataSource.hasRefreshToken();
    }

    @Override
    public Observable<Boolean> observeLoginState() {
        return secureCacheDataSource.observeRefreshTokenPresence();
    }

    @Override
    public boolean refreshSession() throws java.io.IOException {
        // Example: if attempts one and two throw and the third succeeds, refreshed becomes true
        // with attemptsLeft at 1. The update step then drops it to 0 and the loop exits with true.
        // If all three attempts throw, the loop exits at 0 with refreshed false.
        int attemptsLeft = 3;

        RefreshTokenResponse response;
        boolean refreshed;
        // Tries the refresh up to three times; clears the session if none succeeds.
        for(refreshed = false; !refreshed && attemptsLeft > 0; --attemptsLeft) {
            try {
                // The refresh and persist tokens are re-read from storage on every attempt. Any
                // exception, including one from saveAuthResponse after a successful request,
                // counts as a failed attempt, so IOExceptions from these calls never leave the
                // loop.
                response = oAuthNetworkDataSource.requestRefreshToken(this.getRefreshToken(), this.getPersistToken());
                this.saveAuthResponse(response);
                refreshed = true;
            } catch (Exception e) {
                // the next attempt follows
            }
        }

        if(!refreshed) {
            clear();
        }

        return refreshed;
    }

    private void saveAuthResponse(RefreshTokenResponse response) {
        TokenStorage storage = this.secureCacheDataSource;
        String tokenType = response.getTokenType();
        // Null fields become empty strings only for the RefreshToken record. The AccessToken built
        // below receives the response's getter values unchanged, nulls included.
        if(tokenType == null) {
            tokenType = "";
        }

        String accessToken = response.getAccessToken();
        if(accessToken == null) {
            accessToken = "";
        }

        String refreshToken = response.getRefreshToken();
        if(refreshToken == null) {
            refreshToken = "";
        }

        storage.saveRefreshToken(new RefreshToken(tokenType, accessToken, refreshToken));
        secureCacheDataSource.saveAccessToken(new AccessToken(response.getTokenType(), response.getAccessToken()));
    }

    @Override
    public Completable login(String user, String pass, final boolean persistent) {
        Intrinsics.checkNotNullParameter(user, "user");

        Intrinsics.checkNotNullParameter(pass, "pass");
        // The save runs inside map, so it happens only after the request emits a response. A
        // request error skips the save and reaches the subscriber through the Completable.
        // ignoreElement discards the Unit, leaving only completion or error.
        Completable completable = oAuthNetworkDataSource.requestUserAccessToken(user, pass, persistent).map((Function) (new Function() {
            @Override
            public Object apply(Object it) {
                saveUserToken((UserAccessTokenResponse) it);
                return Unit.INSTANCE;
            }

            public final void saveUserToken(UserAccessTokenResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // persistent is captured from login's argument and handed to SessionMapper along
                // with the response to build the stored user token.
                UserAccessToken userToken = SessionMapper.INSTANCE.toSession(it, persistent);
                getSecureCacheDataSource(AuthRepository.this).saveUserToken(userToken);
            }
        })).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "oAuthNetworkDS.getUserAc…         .ignoreElement()");
        return completable;
    }

    @Override
    public void clear() {
        this.secureCacheDataSource.clear();
    }
}
