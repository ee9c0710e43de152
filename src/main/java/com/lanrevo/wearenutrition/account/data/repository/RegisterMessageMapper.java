/*
 * Rx mapper used by registerUser to reduce a registration response to its message text; one
 * stateless INSTANCE serves every call, and a null response is rejected before getMessage.
 */
package com.lanrevo.wearenutrition.account.data.repository;

import kotlin.jvm.internal.Intrinsics;

import com.lanrevo.wearenutrition.account.data.model.network.RegisterResponse;

import io.reactivex.functions.Function;

final class RegisterMessageMapper<T, R> implements Function<RegisterResponse, String> {
    public static final RegisterMessageMapper INSTANCE = new RegisterMessageMapper();

    @Override
    public final String apply(RegisterResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return response.getMessage();
    }
}
