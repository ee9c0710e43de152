/*
 * Builds the Retrofit instances used for network calls. The basic one has a client that only logs.
 * The authenticated one has a client that runs CSRF, auth header, auth-error retry, JSON-format
 * and logging interceptors. Both use Gson for bodies and RxJava 2 call adapters, and each call
 * builds a new OkHttpClient. The logging interceptor is created with level NONE, so it passes
 * traffic through without writing anything until its level is changed.
 */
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
    public final Retrofit provideBasicRetrofit(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // The basic client gets its own newly created logging interceptor rather than an injected
        // one. Changing the level of an injected interceptor therefore has no effect on this
        // client.
        OkHttpClient httpClient = (new OkHttpClient.Builder()).addInterceptor((Interceptor)this.provideLoggingInterceptor()).build();
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpClient).addConverterFactory((retrofit2.Converter.Factory)retrofit2.converter.gson.GsonConverterFactory.create()).addCallAdapterFactory((retrofit2.CallAdapter.Factory)RxJava2CallAdapterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …e())\n            .build()");
        return retrofit;
    }

    public final Retrofit provideRetrofit(AuthHeaderInterceptor oAuthHeaderInterceptor, RetryOnAuthErrorInterceptor oAuthErrorInterceptor, CsrfInterceptor xcsfrInterceptor, HttpLoggingInterceptor loginInterceptor, String baseUrl) {
        Intrinsics.checkNotNullParameter(oAuthHeaderInterceptor, "oAuthHeaderInterceptor");

        Intrinsics.checkNotNullParameter(oAuthErrorInterceptor, "oAuthErrorInterceptor");

        Intrinsics.checkNotNullParameter(xcsfrInterceptor, "xcsfrInterceptor");

        Intrinsics.checkNotNullParameter(loginInterceptor, "loginInterceptor");

        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // OkHttp runs application interceptors in the order they are added. A request passes CSRF,
        // then auth header, then retry, then JSON format, then logging, so logging sees the fully
        // decorated request. Responses travel back through the chain in reverse order.
        OkHttpClient httpClient = (new OkHttpClient.Builder()).addInterceptor((Interceptor)xcsfrInterceptor).addInterceptor((Interceptor)oAuthHeaderInterceptor).addInterceptor((Interceptor)oAuthErrorInterceptor).addInterceptor((Interceptor)(new JsonFormatInterceptor())).addInterceptor((Interceptor)loginInterceptor).build();
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(httpClient).addConverterFactory((retrofit2.Converter.Factory)retrofit2.converter.gson.GsonConverterFactory.create()).addCallAdapterFactory((retrofit2.CallAdapter.Factory)RxJava2CallAdapterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …e())\n            .build()");
        return retrofit;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }
}
