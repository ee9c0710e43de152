package com.lanrevo.wearenutrition.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import coil.ImageLoader;

import com.lanrevo.secure.SecureStorageFactory;
import com.lanrevo.secure.store.SecureStore;

import kotlin.jvm.functions.Function0;

import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.CsrfInterceptor;
import library.core.auth.data.PreferenceStore;

import okhttp3.OkHttpClient;

public final class ApplicationModule {

    public Context provideApplicationContext(Application application) {
        return application.getApplicationContext();
    }

    public SharedPreferences provideSharedPreferences(Context context) {
        // Uses the context's default preferences file, so every reader of that file shares these
        // keys.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SecureStore provideSecureDataSource(Application application) {
        // Builds a new store on each call; nothing is cached here.
        return new SecureStorageFactory(application).createStore();
    }

    public PreferenceStore provideAuthRepository(SecureStore secureDataSource) {
        return new PreferenceStore(secureDataSource);
    }

    public String provideBaseUrl() {
        // A null return would be rejected by the factory wrapper with NullPointerException.
        // The system property wearenutrition.baseUrl points the app at another server (the backend stand-in).
        return System.getProperty("wearenutrition.baseUrl", "https://www.app-backend.example/");
    }

    public ImageLoader provideImageLoader(Context context,
                                  AuthHeaderInterceptor oAuthHeaderInterceptor,
                                  CsrfInterceptor xcsfrInterceptor
    ) {

        // Companion reference left over from the builder call; the value is not used.
        final ImageLoader.Companion imageLoaderCompanion = ImageLoader.Companion;
        // Each call builds a new instance; the HTTP client is supplied as a Function0 and is built
        // only when that function is invoked.
        return new coil.ImageLoaderBuilder(context)
                .okHttpClient((Function0<OkHttpClient>) new ApiClientProvider(oAuthHeaderInterceptor, xcsfrInterceptor, context))
                .build();
    }
}
