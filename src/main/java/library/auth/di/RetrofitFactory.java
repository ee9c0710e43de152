/*
 * Dagger factory that assembles the authenticated Retrofit. It pulls four interceptors and the
 * base URL from separate providers, then passes them to RetrofitModule.provideRetrofit, which
 * chains the interceptors into an OkHttpClient. The module builds a new client and Retrofit on
 * every call, so each get returns a distinct instance unless the holder of this factory caches it.
 * The null check on the result turns a null from the module into a NullPointerException carrying
 * the provider-rule message.
 */
package library.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import library.auth.interceptor.AuthHeaderInterceptor;
import library.auth.interceptor.CsrfInterceptor;
import library.auth.interceptor.RetryOnAuthErrorInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    private final RetrofitModule retrofitModule;
    private final Provider<AuthHeaderInterceptor> oAuthHeaderInterceptorProvider;
    private final Provider<RetryOnAuthErrorInterceptor> oAuthErrorInterceptorProvider;
    private final Provider<CsrfInterceptor> xcsrfInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(RetrofitModule retrofitModule, Provider<AuthHeaderInterceptor> oAuthHeaderInterceptorProvider, Provider<RetryOnAuthErrorInterceptor> oAuthErrorInterceptorProvider, Provider<CsrfInterceptor> xcsrfInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<String> baseUrlProvider) {
        this.retrofitModule = retrofitModule;
        this.oAuthHeaderInterceptorProvider = oAuthHeaderInterceptorProvider;
        this.oAuthErrorInterceptorProvider = oAuthErrorInterceptorProvider;
        this.xcsrfInterceptorProvider = xcsrfInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Object get() {
        return this.getRetrofit();
    }

    public Retrofit getRetrofit() {
        RetrofitModule module = this.retrofitModule;
        // Providers are resolved in the same order as provideRetrofit's parameters. This order
        // only matters if a provider has side effects, because the order in which the interceptors
        // run is fixed inside the module.
        AuthHeaderInterceptor headerInterceptor = this.oAuthHeaderInterceptorProvider.get();

        RetryOnAuthErrorInterceptor errorInterceptor = this.oAuthErrorInterceptorProvider.get();

        CsrfInterceptor csrfInterceptor = this.xcsrfInterceptorProvider.get();

        HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();

        // The base URL is passed through unchanged. Retrofit.Builder.baseUrl throws on a string it
        // cannot parse, or on a URL whose path does not end in a slash.
        String baseUrl = this.baseUrlProvider.get();

        return provideRetrofit(module, headerInterceptor, errorInterceptor, csrfInterceptor, loggingInterceptor, baseUrl);
    }

    public static RetrofitFactory create(RetrofitModule retrofitModule, Provider<AuthHeaderInterceptor> oAuthHeaderInterceptorProvider, Provider<RetryOnAuthErrorInterceptor> oAuthErrorInterceptorProvider, Provider<CsrfInterceptor> xcsrfInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<String> baseUrlProvider) {
        return new RetrofitFactory(retrofitModule, oAuthHeaderInterceptorProvider, oAuthErrorInterceptorProvider, xcsrfInterceptorProvider, loggingInterceptorProvider, baseUrlProvider);
    }

    /**
     * Arguments map one to one onto the module's parameters, with the logging interceptor fourth
     * and the URL last.
     */
    public static Retrofit provideRetrofit(RetrofitModule instance, AuthHeaderInterceptor oAuthHeaderInterceptor, RetryOnAuthErrorInterceptor oAuthErrorInterceptor, CsrfInterceptor xcsrfInterceptor, HttpLoggingInterceptor loggingInterceptor, String baseUrl) {
        return Preconditions.checkNotNull(instance.provideRetrofit(oAuthHeaderInterceptor, oAuthErrorInterceptor, xcsrfInterceptor, loggingInterceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
