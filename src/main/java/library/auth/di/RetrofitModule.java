package library.auth.di;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.CsrfInterceptor;
import library.auth.interceptor.JsonFormatInterceptor;
import library.auth.interceptor.RetryOnAuthErrorInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitModule {
    /**
     * Client with only a logging interceptor and none of the auth interceptors. It builds its own
     * logging interceptor rather than using the injected one.
     */
    public final Retrofit provideBasicRetrofit(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        OkHttpClient httpClient = (new OkHttpClient.Builder()).a((Interceptor)this.provideLoggingInterceptor()).E();
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpClient).a((retrofit2.Converter$Factory)retrofit2.converter.gson.GsonConverterFactory.create()).a((retrofit2.CallAdapter.Factory)RxJava2CallAdapterFactory.create()).a();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …e())\n            .build()");
        return retrofit;
    }

    public final Retrofit provideRetrofit(AuthHeaderInterceptor oAuthHeaderInterceptor, RetryOnAuthErrorInterceptor oAuthErrorInterceptor, CsrfInterceptor xcsfrInterceptor, HttpLoggingInterceptor loginInterceptor, String baseUrl) {
        Intrinsics.checkNotNullParameter(oAuthHeaderInterceptor, "oAuthHeaderInterceptor");

        Intrinsics.checkNotNullParameter(oAuthErrorInterceptor, "oAuthErrorInterceptor");

        Intrinsics.checkNotNullParameter(xcsfrInterceptor, "xcsfrInterceptor");

        Intrinsics.checkNotNullParameter(loginInterceptor, "loginInterceptor");

        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Interceptors are passed as CSRF, auth header, retry-on-auth-error, JSON format, then
        // logging; keep this order when adding one. The JSON interceptor is created fresh for each
        // client.
        OkHttpClient httpClient = (new OkHttpClient.Builder()).a((Interceptor)xcsfrInterceptor).a((Interceptor)oAuthHeaderInterceptor).a((Interceptor)oAuthErrorInterceptor).a((Interceptor)(new JsonFormatInterceptor())).a((Interceptor)loginInterceptor).E();
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpClient).a((retrofit2.Converter$Factory)retrofit2.converter.gson.GsonConverterFactory.create()).a((retrofit2.CallAdapter.Factory)RxJava2CallAdapterFactory.create()).a();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …e())\n            .build()");
        return retrofit;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level NONE, so nothing is logged until the level is raised.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
        loggingInterceptor.a(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }
}
