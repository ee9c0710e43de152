/*
 * Builds the Coil ImageLoader binding: get fetches the Context and both interceptors from their
 * providers, then the module builds a loader whose OkHttpClient comes from an ApiClientProvider
 * holding those three values. Nothing here caches the result, so each get builds a new
 * ImageLoader; a null result is rejected with NullPointerException.
 */
package com.lanrevo.wearenutrition.di.module;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.CsrfInterceptor;

public final class ImageLoaderFactory implements Factory {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    /**
     * Each of these providers is read once per get call.
     */
    private final Provider<AuthHeaderInterceptor> oAuthInterceptorProvider;
    private final Provider<CsrfInterceptor> xcsrfInterceptorProvider;

    @Override
    public Object get() {
        return this.provideImageLoader();
    }

    public ImageLoaderFactory(ApplicationModule module, Provider<Context> contextProvider,
            Provider<AuthHeaderInterceptor> oAuthInterceptorProvider, Provider<CsrfInterceptor> xcsrfInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.oAuthInterceptorProvider = oAuthInterceptorProvider;
        this.xcsrfInterceptorProvider = xcsrfInterceptorProvider;
    }

    public ImageLoader provideImageLoader() {
        // Arguments go in the order context, auth interceptor, CSRF interceptor, matching
        // provideImageLoaderProxy; ApiClientProvider later adds the two interceptors to the client
        // in that same order.
        return provideImageLoaderProxy(this.module, this.contextProvider.get(), this.oAuthInterceptorProvider.get(), this.xcsrfInterceptorProvider.get());
    }

    public static ImageLoaderFactory create(ApplicationModule module, Provider<Context> contextProvider,
            Provider<AuthHeaderInterceptor> oAuthInterceptorProvider, Provider<CsrfInterceptor> xcsrfInterceptorProvider) {
        return new ImageLoaderFactory(module, contextProvider, oAuthInterceptorProvider, xcsrfInterceptorProvider);
    }

    public static ImageLoader provideImageLoaderProxy(ApplicationModule module, Context context, AuthHeaderInterceptor oAuthHeaderInterceptor, CsrfInterceptor xcsfrInterceptor) {
        return Preconditions.checkNotNull(module.provideImageLoader(context, oAuthHeaderInterceptor, xcsfrInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
