package com.lanrevo.wearenutrition.account.data.repository;

import c.f.b.k;

import com.lanrevo.wearenutrition.account.data.model.network.RegisterResponse;

import io.c.e.g;

/**
 * Reduces a registration response to its message, the only value registerUser hands back.
 */
final class RegisterMessageMapper<T, R> implements g<RegisterResponse, String> {
    public static final RegisterMessageMapper INSTANCE = new RegisterMessageMapper();

    @Override
    public final String a(RegisterResponse response) {
        k.d(response, "response");
        return response.getMessage();
    }
}
