/*
 * Persists OAuth token parts under fixed string keys in a PreferenceStore and reads them back,
 * treating a missing key as an empty string. The save methods write one key at a time, so each put
 * fires the store's listeners separately, and a reader between two puts can see a mix of old and
 * new values. The presence checks test only for non-empty strings, and observeRefreshTokenPresence
 * turns the store's notifications for the refresh token key into an Rx stream.
 */
package library.core.auth.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Cancellable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import library.network.token.AccessToken;
import library.network.token.RefreshToken;
import library.network.token.UserAccessToken;

public final class TokenStorage {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final PreferenceStore sharedPreferences;

    public TokenStorage(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "sharedPreferences");
        this.sharedPreferences = preferenceStore;
    }

    /**
     * Static accessor that the anonymous classes in observeRefreshTokenPresence use to reach the
     * store.
     */
    public static final PreferenceStore getSharedPreferences(TokenStorage tokenStorage) {
        return tokenStorage.sharedPreferences;
    }

    public final AccessToken getAccessToken() {
        PreferenceStore preferenceStore = this.sharedPreferences;
        // Both parts default to "" when absent, so cleared storage yields an AccessToken holding
        // two empty strings rather than nulls.
        return new AccessToken(PreferenceStore.getOrDefault$default(preferenceStore, "ACCESS_TOKEN_TYPE_KEY", (String) null, 2, (Object) null), PreferenceStore.getOrDefault$default(preferenceStore, "ACCESS_TOKEN_KEY", (String) null, 2, (Object) null));
    }

    public final String getRefreshToken() {
        return PreferenceStore.getOrDefault$default(this.sharedPreferences, "REFRESH_TOKEN_KEY", (String) null, 2, (Object) null);
    }

    public final String getPersistToken() {
        return PreferenceStore.getOrDefault$default(this.sharedPreferences, "REFRESH_TOKEN_PERSIST_TOKEN_KEY", (String) null, 2, (Object) null);
    }

    public final boolean hasAccessToken() {
        // An absent value and a stored empty value both count as no token, since
        // getOrDefault$default turns a missing key into "".
        return ((CharSequence) PreferenceStore.getOrDefault$default(this.sharedPreferences, "ACCESS_TOKEN_KEY", (String) null, 2, (Object) null)).length() > 0;
    }

    public final void saveRefreshToken(RefreshToken refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        PreferenceStore preferenceStore = this.sharedPreferences;
        // Unlike saveAccessToken, these three puts are unconditional, and put rejects a null
        // value, so every getter used here must return non-null or the call throws partway
        // through.
        preferenceStore.put("REFRESH_TOKEN_TYPE_KEY", refreshToken.getTokenType());
        preferenceStore.put("REFRESH_TOKEN_KEY", refreshToken.getRefreshToken());
        preferenceStore.put("ACCESS_TOKEN_REFRESH_TOKEN_KEY", refreshToken.getAccessToken());
    }

    public final void saveAccessToken(AccessToken accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        PreferenceStore preferenceStore = this.sharedPreferences;
        String tokenType = accessToken.getTokenType();
        // A null part is skipped, which leaves the value previously stored under that key in
        // place.
        if (tokenType != null) {
            preferenceStore.put("ACCESS_TOKEN_TYPE_KEY", tokenType);
        }
        String accessTokenValue = accessToken.getAccessToken();
        if (accessTokenValue != null) {
            preferenceStore.put("ACCESS_TOKEN_KEY", accessTokenValue);
        }
    }

    public final void saveUserToken(UserAccessToken userAccessToken) {
        Intrinsics.checkNotNullParameter(userAccessToken, "userToken");
        PreferenceStore preferenceStore = this.sharedPreferences;
        // The refresh token is written first, so observers of REFRESH_TOKEN_KEY are notified
        // before the access token and persist token are updated.
        preferenceStore.put("REFRESH_TOKEN_KEY", userAccessToken.getRefreshToken());
        String tokenType = userAccessToken.getTokenType();
        if (tokenType != null) {
            preferenceStore.put("ACCESS_TOKEN_TYPE_KEY", tokenType);
        }
        String accessToken = userAccessToken.getAccessToken();
        if (accessToken != null) {
            preferenceStore.put("ACCESS_TOKEN_KEY", accessToken);
        }
        String persistToken = userAccessToken.getPersistToken();
        if (persistToken != null) {
            preferenceStore.put("REFRESH_TOKEN_PERSIST_TOKEN_KEY", persistToken);
        }
    }

    public final void clear() {
        PreferenceStore preferenceStore = this.sharedPreferences;
        // The six keys are removed one by one and each removal fires the listeners; the refresh
        // token key goes fourth, so a presence observer sees false only after the access token
        // keys are already gone.
        preferenceStore.remove("ACCESS_TOKEN_KEY");
        preferenceStore.remove("ACCESS_TOKEN_REFRESH_TOKEN_KEY");
        preferenceStore.remove("ACCESS_TOKEN_TYPE_KEY");
        preferenceStore.remove("REFRESH_TOKEN_KEY");
        preferenceStore.remove("REFRESH_TOKEN_TYPE_KEY");
        preferenceStore.remove("REFRESH_TOKEN_PERSIST_TOKEN_KEY");
    }

    // Emits whether a refresh token is present each time the refresh token key changes.
    public final Observable<Boolean> observeRefreshTokenPresence() {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> emitter) {
                // Nothing is emitted at subscription time: the first value appears only after the
                // key is next put or removed, and it is delivered on the thread that made that
                // change.
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                final PreferenceStore.Listener listener = new PreferenceStore.Listener() {
                    @Override
                    public void onChanged(PreferenceStore sharedPreferences, String key) {
                        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                        Intrinsics.checkNotNullParameter(key, "key");
                        if (Intrinsics.areEqual((Object) key, (Object) "REFRESH_TOKEN_KEY")) {
                            emitter.onNext(Boolean.valueOf(TokenStorage.this.hasRefreshToken()));
                        }
                    }
                };
                // The cancellable is registered before the listener is added, so disposing the
                // subscription removes this same listener instance from the store.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public final void cancel() {
                        getSharedPreferences(TokenStorage.this).removeListener(listener);
                    }
                });
                getSharedPreferences(TokenStorage.this).addListener(listener);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…tener(listener)\n        }");
        return observable;
    }

    public final boolean hasRefreshToken() {
        // This uses the same emptiness rule as hasAccessToken; the value is read afresh on each
        // call, which lets the observer report the state right after the change.
        return ((CharSequence) PreferenceStore.getOrDefault$default(this.sharedPreferences, "REFRESH_TOKEN_KEY", (String) null, 2, (Object) null)).length() > 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
