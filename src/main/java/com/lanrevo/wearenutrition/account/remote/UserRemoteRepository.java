/*
 * Wraps the account web service calls for fetching and updating the user profile, registering,
 * requesting a password reset and confirming an email. Every source the service returns is passed
 * through checkNetworkErrors before it reaches the caller. An update chains a follow-up profile
 * fetch, so the caller receives the user as the server holds it after the change. The only state
 * is the injected service.
 */
package com.lanrevo.wearenutrition.account.remote;

import com.lanrevo.wearenutrition.account.data.model.network.EmailConfirmationResponse;
import com.lanrevo.wearenutrition.account.data.model.network.RegisterResponse;
import com.lanrevo.wearenutrition.account.data.model.network.ResetPasswordRequest;
import com.lanrevo.wearenutrition.account.data.model.network.UserRequest;
import com.lanrevo.wearenutrition.account.data.model.network.UserResponse;
import com.lanrevo.wearenutrition.account.api.AccountService;
import com.lanrevo.wearenutrition.common.image.io.ImageCompressor;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import library.network.error.rule.ErrorRule;
import library.network.error.rule.UnprocessableEntityRule;
import library.network.rx.NetworkErrorsKt;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class UserRemoteRepository {
    private final AccountService userService;

    public UserRemoteRepository(@NotNull AccountService userService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
    }

    public final Single<UserResponse> fetchUserData() {
        Single<UserResponse> checkNetworkErrors = NetworkErrorsKt.checkNetworkErrors(userService.fetchUser(""));
        return checkNetworkErrors;
    }

    public final Single<UserResponse> updateUserData(@NotNull UserRequest userRequest) {
        Intrinsics.checkNotNullParameter(userRequest, "userRequest");
        ImageCompressor.INSTANCE.compress(userRequest.getPicture(), 720);
        // Turns the request into named request bodies for the multipart update call.
        HashMap<String, RequestBody> map = userRequest.toFieldMap();
        // The update is checked with an extra UnprocessableEntityRule. andThen subscribes to the
        // profile fetch only after the update completes, so an update error ends the chain without
        // fetching.
        Single single = NetworkErrorsKt.checkNetworkErrors(userService.updateUser((Map) map), (ErrorRule) new UnprocessableEntityRule()).andThen((SingleSource) userService.fetchUser(""));
        Intrinsics.checkNotNullExpressionValue(single, "userService.updateUserDa\u2026userService.userData(\"\"))");
        // The whole chain is checked again, so errors from the follow-up fetch are checked as
        // well.
        return NetworkErrorsKt.checkNetworkErrors(single);
    }

    @NotNull
    public final Single<RegisterResponse> register(@NotNull final UserRequest userRequest) {
        Intrinsics.checkNotNullParameter(userRequest, "userRequest");
        // Registration sends the same field map as an update, but without picture compression or a
        // follow-up fetch.
        final Single<RegisterResponse> map = userService.register((Map<String, RequestBody>)userRequest.toFieldMap());
        final Single<RegisterResponse> checkNetworkErrors = NetworkErrorsKt.checkNetworkErrors(map);
        return checkNetworkErrors;
    }

    @NotNull
    public final Completable requestPasswordReset(@NotNull final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The address is wrapped in a request body; success carries no value, only completion.
        Completable checkNetworkErrors = NetworkErrorsKt.checkNetworkErrors(userService.resetPassword(new ResetPasswordRequest(email)));
        return checkNetworkErrors;
    }

    @NotNull
    public final Single<String> confirmEmail(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        // Errors are checked first, then only the email from the confirmation response reaches the
        // caller.
        Single single = NetworkErrorsKt.checkNetworkErrors(userService.validateEmail(hash)).map((Function) EmailExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "userService.confirmEmail\u2026Errors().map { it.email }");
        return single;
    }

    /**
     * Stateless mapper, so the single INSTANCE is reused for every confirmation.
     */
    private static final class EmailExtractor<T, R> implements Function<EmailConfirmationResponse, String> {
        public static final EmailExtractor INSTANCE = new EmailExtractor<>();

        @Override
        public final String apply(EmailConfirmationResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getEmail();
        }
    }

    private static final Companion Companion = new Companion(null);

    /**
     * Companion object of the repository; it declares no members.
     */
    private static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
