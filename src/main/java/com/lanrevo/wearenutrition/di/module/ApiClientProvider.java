/*
 * Supplies an OkHttpClient as a Kotlin no-argument function: invoke delegates to createClient,
 * which builds a client from the two interceptors and the context captured at construction.
 * ApplicationModule hands an instance to Coil's ImageLoaderBuilder.okHttpClient, so a client is
 * built only when that function is invoked.
 */
package com.lanrevo.wearenutrition.di.module;

import android.content.Context;

import coil.util.CoilUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.CsrfInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

final class ApiClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    /**
     * Set once by the constructor and read on every createClient call, so every client shares
     * these same interceptor instances.
     */
    final AuthHeaderInterceptor val$oAuthHeaderInterceptor;
    final CsrfInterceptor val$xcsfrInterceptor;
    final Context val$context;

    @Override
    public OkHttpClient invoke() {
        return createClient();
    }

    /**
     * Each call returns a new client; the auth interceptor, the CSRF interceptor and the cache of
     * CoilUtils.createDefaultCache(context) go to the builder in this order.
     */
    public final OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor) this.val$oAuthHeaderInterceptor)
                .addInterceptor((Interceptor) this.val$xcsfrInterceptor)
                .cache(CoilUtils.createDefaultCache(this.val$context))
                .build();
    }

    ApiClientProvider(AuthHeaderInterceptor oAuthHeaderInterceptor, CsrfInterceptor xcsfrInterceptor, Context context) {
        // Lambda takes the function's arity; zero matches Function0, which has no parameters.
        super(0);
        this.val$oAuthHeaderInterceptor = oAuthHeaderInterceptor;
        this.val$xcsfrInterceptor = xcsfrInterceptor;
        this.val$context = context;
    }
}
