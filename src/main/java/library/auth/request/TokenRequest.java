/*
 * Immutable set of OAuth token request fields that toFieldMap turns into the multipart parts the
 * token endpoint expects. An empty string means "not set": the map gains user credentials, scope
 * or refresh token parts only when the matching fields are non-empty, while grant type and client
 * credentials are always sent. The no-argument constructor goes through the masked constructor
 * with every bit set, so all eight fields start empty.
 */
package library.auth.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TokenRequest {

    private final String grantType;
    private final String clientId;
    private final String clientSecret;
    private final String userName;
    private final String password;
    private final String persistToken;
    private final String refreshToken;
    private final String scope;

    /**
     * Every argument must be non-null, because checkNotNullParameter throws on null; this is why
     * toFieldMap can call length() without null checks.
     */
    public TokenRequest(String grantType, String clientId, String clientSecret,
                        String userName, String password, String persistToken,
                        String refreshToken, String scope) {

        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(persistToken, "persistToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.userName = userName;
        this.password = password;
        this.persistToken = persistToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
    }

    /** Each set bit of the mask replaces the matching argument with an empty string */
    public TokenRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? "" : str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? "" : str3,
                (i & 8) != 0 ? "" : str4,
                (i & 16) != 0 ? "" : str5,
                (i & 32) != 0 ? "" : str6,
                (i & 64) != 0 ? "" : str7,
                (i & 128) != 0 ? "" : str8);
    }

    /**
     * Mask 255 sets all eight bits, so each null passed here is replaced by "" before the main
     * constructor's null checks run.
     */
    public TokenRequest() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }


    public HashMap<String, RequestBody> toFieldMap() {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        // Both user name and password must be non-empty. With only one of them set, neither is
        // sent, and persist_token is skipped too unless a refresh token is present.
        if (userName.length() > 0 && password.length() > 0) {
            hashMap.put("username", toTextBody(userName));
            hashMap.put("password", toTextBody(password));
            hashMap.put("persist_token", toTextBody(persistToken));
        }
        if (scope.length() > 0) {
            hashMap.put("scope", toTextBody(scope));
        }
        // When credentials and a refresh token are both set, persist_token is put twice with the
        // same value, and the later put simply overwrites the first.
        if (refreshToken.length() > 0) {
            hashMap.put("refresh_token", toTextBody(refreshToken));
            hashMap.put("persist_token", toTextBody(persistToken));
        }
        // These three parts are added unconditionally, so an empty grant type or client id still
        // goes out as an empty text part.
        hashMap.put("grant_type", toTextBody(grantType));
        hashMap.put("client_id", toTextBody(clientId));
        hashMap.put("client_secret", toTextBody(clientSecret));
        return hashMap;
    }

    /**
     * Returns null for a null string, but every field is non-null after construction, so within
     * this class the result is always a text/plain body.
     */
    private RequestBody toTextBody(String str) {
        return str != null ? RequestBody.Companion.create(str, MediaType.Companion.parse("text/plain")) : null;
    }
}
